/*
 * Fragment pager adapter backed by a cursor, with one page per row. Each page is built by the
 * subclass's createFragment, which receives the cursor moved to that row. Item ids come from the
 * "_id" column, so FragmentPagerAdapter finds existing fragments by row id rather than position.
 * instantiateItem records each page object's id in objectIds and destroyItem removes it.
 * getItemPosition maps that id through idIndex, which this class reads but never assigns, to
 * report a page's new position or POSITION_NONE. A null cursor gives zero pages.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {
    protected Cursor cursor;
    protected boolean cursorValid;
    protected Context context;
    protected int idColumn;
    protected SparseIntArray idIndex;

    protected HashMap objectIds;

    public CursorPagerAdapter(Context context, FragmentManager fragmentManager, Cursor cursor) {
        super(fragmentManager);

        this.objectIds = new HashMap();
        this.cursorValid = cursor != null;
        this.cursor = cursor;
        this.context = context;

        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no "_id"
        // column. The value -1 marks the case where there is no cursor.
        if (cursorValid)
            this.idColumn = cursor.getColumnIndexOrThrow("_id");
        else
            this.idColumn = -1;
    }

    public abstract Fragment createFragment(Cursor cursor);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        objectIds.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        if (cursorValid)
            return cursor.getCount();
        else
            return 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        if (cursorValid) {
            cursor.moveToPosition(position);
            fragment = createFragment(cursor);
        }

        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // The id is read as an int and widened to long. If the cursor cannot reach the row, the
        // base class supplies the position itself as the id.
        if (cursorValid && cursor.moveToPosition(position)) {
            return cursor.getInt(idColumn);
        } else {
            return super.getItemId(position);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // The page object returned by instantiateItem is the key, and the value is its row id.
        Integer id = (Integer) objectIds.get(object);
        if (id != null && idIndex != null) {
            // Objects with no recorded id, or ids absent from idIndex, are dropped and recreated.
            return idIndex.get(id.intValue(), POSITION_NONE);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.cursorValid) {
            if (this.cursor.moveToPosition(position)) {
                int id = this.cursor.getInt(this.idColumn);
                // The base class reuses a fragment whose tag matches getItemId for this position,
                // or else calls getItem. The id is recorded so that getItemPosition can relocate
                // the page later.
                Object obj = super.instantiateItem(container, position);
                objectIds.put(obj, Integer.valueOf(id));
                return obj;
            } else {
                // Reached when position is at or beyond the cursor's row count, or is negative.
                throw new IllegalStateException(new StringBuilder().append("couldn't move cursor to position ").append(position).toString());
            }
        } else {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
    }
}
