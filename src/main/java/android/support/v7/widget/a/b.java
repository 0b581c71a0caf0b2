package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws and resets an item view while it is dragged or swiped: a draws under the other items and
 * b over them; a(View) clears the view and b(View) marks it selected.
 */
interface b {

    void a(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void b(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void a(View view);

    void b(View view);
}
