/*
 * Declares one method that returns an array of strings for a given Context.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;

public interface ClassNamesProvider {
String[] getClassNamesArray(Context context);
}
