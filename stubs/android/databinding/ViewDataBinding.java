// Stand-in for the data binding runtime's ViewDataBinding (the runtime is not served). It finds
// a layout's views by their tags ("layout/..._0" for the root, "binding_N" for slot N) and by the
// ids the generated class lists, and runs executeBindings on the main thread after each request.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String SLOT_TAG_PREFIX = "binding_";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final View rootView;
    private boolean bindingsPosted;
    private final Runnable runBindings = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    /** Layouts pulled in with include; the app's layouts have none. */
    public static class IncludedLayouts {
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.rootView = root;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collectViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void collectViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(SLOT_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(SLOT_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public View getRoot() {
        return rootView;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected void requestRebind() {
        synchronized (this) {
            if (bindingsPosted) {
                return;
            }
            bindingsPosted = true;
        }
        mainHandler.post(runBindings);
    }

    public void executePendingBindings() {
        synchronized (this) {
            bindingsPosted = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** The app registers no property callbacks, so there is no one to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }
}
