/*
 * Forwards the data model's change and invalidation events to the chooser's list adapter, so the
 * popup list redraws whenever the model's activities change.
 */
package com.mivorio.dev366762.app346564;

import android.database.DataSetObserver;

final class ChooserDataObserver extends DataSetObserver {
      final ActivityChooserView chooserView;
      ChooserDataObserver(ActivityChooserView chooserView) {
          this.chooserView = chooserView;
      }

      @Override
      public void onChanged() {
          super.onChanged();
          chooserView.adapter.notifyDataSetChanged();
      }

      @Override
      public void onInvalidated() {
          super.onInvalidated();
          chooserView.adapter.notifyDataSetInvalidated();
      }
  }
