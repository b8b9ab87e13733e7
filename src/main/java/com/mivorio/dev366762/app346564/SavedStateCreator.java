/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a Parcel and allocates typed
 * arrays whose slots start null.
 */
package com.mivorio.dev366762.app346564;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new SlidingPanel.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new SlidingPanel.SavedState[size];
    }
}
