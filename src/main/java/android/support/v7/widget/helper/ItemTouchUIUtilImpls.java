/*
 * Shows a touched list item moving by drawing it at an offset. The base variant shifts the item
 * view by the drag offsets and resets that shift when the view is cleared. The elevation variant
 * also lifts the active item one unit above the highest other child. It saves the item's former
 * elevation in a view tag so that clearView can put it back. That tag links the two calls, so the
 * elevation is restored only if an active onDraw ran before clearView.
 */
package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemTouchUIUtilImpls {

    static class BaseImpl implements ItemTouchUIUtil {

        /**
         * {@inheritDoc}
         * <p>&nbsp;<p>
         * The default implementation translates the view by the given offsets.
         */
        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView,
                                                View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // The offsets are applied as translation, so the view's layout position never changes
            // and clearView only has to set these two values back to zero.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView,
                                                View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        @Override
        public void clearView(View view) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

        @Override
        public void onSelected(View view) {
        }
    }

    /**
     * Raises the active item above its siblings and restores its previous elevation when it is cleared.
     */
    static class ElevationImpl extends BaseImpl {

        /**
         * <p>&nbsp;<p>
         * The implementation modifies the elevation of the view in addition to
         * {@code super.onDraw()} in its active state.
         */
        @Override
        public void onDraw(Canvas c,
                                              RecyclerView recyclerView,
                                              View view, float dX, float dY,
                                              int actionState, boolean isCurrentlyActive) {
            // Elevation is raised only while the item is actively being touched; inactive frames
            // just translate the view.
            if (isCurrentlyActive) {
                final Object originalElevation =
                        view.getTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation);

                // The original is saved only while the tag is empty, so the elevation from before
                // the drag is kept. Without this check, a later frame would save the
                // already-raised value, and clearView could not restore the original.
                if (originalElevation == null) {
                    Float originalElevationFloat = ViewCompat.getElevation(view);
                    // Example: other children at elevations 0, 2 and 4 give 1 + 4 = 5, so the item
                    // draws above all of them.
                    float newElevation = 1f + findMaxElevation(recyclerView, view);
                    ViewCompat.setElevation(view, newElevation);

                    view.setTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation,
                            originalElevationFloat);
                }
            }

            super.onDraw(c, recyclerView, view, dX, dY, actionState,
                    isCurrentlyActive);
        }

        // Highest elevation among the other children of the list
        private float findMaxElevation(RecyclerView recyclerView, View itemView) {
            final int childCount = recyclerView.getChildCount();
            float max = 0;
            // The item view itself is skipped, so its own raised elevation never feeds back into
            // the maximum. With no other children the result is 0, giving a new elevation of 1.
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                if (child == itemView) {
                    continue;
                }
                final float elevation = ViewCompat.getElevation(child);
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void clearView(View view) {
            final Object tag = view.getTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation);
            // Only a Float tag is restored. The tag is then cleared either way, so the next drag
            // records a fresh original.
            if (tag != null && tag instanceof Float) {
                ViewCompat.setElevation(view, (Float) tag);
            }
            view.setTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation, null);

            super.clearView(view);
        }
    }
}
