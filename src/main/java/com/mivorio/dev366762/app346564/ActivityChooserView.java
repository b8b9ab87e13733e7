/*
 * Shows a button for the data model's default activity next to an expand button that opens a popup
 * list of the model's activities. A ChooserListAdapter wraps the ChooserDataModel and feeds the
 * popup. The view watches the model through a ChooserDataObserver only while it is attached to a
 * window. One ChooserClickHandler takes the clicks on both buttons, the long click on the default
 * button, clicks on list items and the popup's dismissal. The popup is built once on first use,
 * and a global layout listener stays on the view tree from showPopup until dismissPopup.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.actionbarsherlock.internal.widget.IcsListPopupWindow;
import com.actionbarsherlock.view.ActionProvider;

/**
 * A button that launches the default activity of a ChooserDataModel and an expand button that
 * lists the others in a popup.
 */
public final class ActivityChooserView extends FrameLayout {
    static final boolean IS_HONEYCOMB = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    final Context context;
    final ChooserListAdapter adapter;
    final View defaultActivityButton;
    final View expandButton;
    private final ImageView defaultActivityButtonImage;
    private final ChooserClickHandler clickHandler;
    private final ChooserLayoutListener layoutListener;
    final DataSetObserver modelDataSetObserver;
    private IcsListPopupWindow listPopupWindow;
    PopupWindow.OnDismissListener onDismissListener;
    ActionProvider provider;
    /**
     * When true, showPopup lists the default activity in the popup even while the default button
     * is showing it.
     */
    boolean isSelectingDefaultActivity;
    /**
     * The row limit that setDataModel uses when it reopens an open popup: four rows, or three rows
     * plus the See all row.
     */
    int initialActivityCount = 4;

    public ActivityChooserView(Context context) {
        super(context);
        this.context = context;
        // The observers and the click handler are created before inflating, so each button can get
        // its listeners as soon as it is found.
        modelDataSetObserver = new ChooserDataObserver(this);
        layoutListener = new ChooserLayoutListener(this);
        clickHandler = new ChooserClickHandler(this, (byte) 0);
        // Inflates with this view as root and attached, so the findViewById calls below find the
        // buttons among its children.
        LayoutInflater.from(context).inflate(R.layout.abs__activity_chooser_view, this, true);
        defaultActivityButton = findViewById(R.id.abs__default_activity_button);
        defaultActivityButton.setOnClickListener(clickHandler);
        defaultActivityButton.setOnLongClickListener(clickHandler);
        defaultActivityButtonImage = (ImageView) defaultActivityButton.findViewById(R.id.abs__image);
        expandButton = findViewById(R.id.abs__expand_activities_button);
        expandButton.setOnClickListener(clickHandler);
        ((ImageView) expandButton.findViewById(R.id.abs__image)).setImageResource(R.drawable.abs__ic_menu_share_holo_light);
        adapter = new ChooserListAdapter(this, (byte) 0);
        adapter.registerDataSetObserver(new ChooserModelObserver(this));
    }

    public final void setDataModel(ChooserDataModel dataModel) {
        adapter.setDataModel(dataModel);
        // An open popup is closed and reopened so that it lists the new model's activities.
        if (isShowingPopup()) {
            dismissPopup();
            showPopup(this, initialActivityCount);
        }
    }

    /**
     * Opens the popup listing at most maxActivityCount rows; more activities than that add a
     * "See all" row. The default activity is left out unless it is being picked anew.
     */
    static void showPopup(ActivityChooserView view, int maxActivityCount) {
        ChooserListAdapter adapter = view.adapter;
        // The listener is added on every call; dismissPopup is the only place shown that removes
        // it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(view.layoutListener);
        boolean defaultShown = view.defaultActivityButton.getVisibility() == VISIBLE;
        int offset = defaultShown ? 1 : 0;
        // The offset counts the default activity, which the button shows instead of the list.
        // Example: with a limit of 4 and the default button shown, 6 activities is more than 5, so
        // the list shows 3 rows plus See all. With 5 activities it shows 4 rows and no footer.
        // Integer.MAX_VALUE always lists everything.
        if (maxActivityCount != Integer.MAX_VALUE && adapter.getActivityCount() > maxActivityCount + offset) {
            adapter.setShowFooter(true);
            adapter.setMaxActivityCount(maxActivityCount - 1);
        } else {
            adapter.setShowFooter(false);
            adapter.setMaxActivityCount(maxActivityCount);
        }
        IcsListPopupWindow popup = view.getListPopupWindow();
        if (!popup.isShowing()) {
            // The default activity goes into the list when it is being chosen or when the button
            // is hidden. The second flag records whether the button is shown.
            if (view.isSelectingDefaultActivity || !defaultShown)
                adapter.setDefaultActivityFlags(true, defaultShown);
            else
                adapter.setDefaultActivityFlags(false, false);
            // The width is capped at half the screen. For example, on a 1080-pixel-wide display no
            // list is wider than 540 pixels.
            popup.setContentWidth(Math.min(adapter.measureContentWidth(), view.getResources().getDisplayMetrics().widthPixels / 2));
            popup.show();
            // The provider hears about the sub-UI only when the popup has just opened. A call
            // while the popup is already showing skips this whole block.
            if (view.provider != null)
                view.provider.subUiVisibilityChanged(true);
        }
    }

    /**
     * The expand button is on while the list has rows, and the default button shows the default
     * activity's icon while there is one.
     */
    static void updateAppearance(ActivityChooserView view) {
        view.expandButton.setEnabled(view.adapter.getCount() > 0);
        ResolveInfo defaultActivity = view.adapter.getDefaultActivity();
        if (defaultActivity != null) {
            view.defaultActivityButton.setVisibility(VISIBLE);
            view.defaultActivityButtonImage.setImageDrawable(defaultActivity.loadIcon(view.context.getPackageManager()));
        } else {
            view.defaultActivityButton.setVisibility(GONE);
        }
    }

    /**
     * Always returns true. The layout listener is removed only from a live observer, because
     * ViewTreeObserver throws IllegalStateException once it is no longer alive.
     */
    final boolean dismissPopup() {
        if (isShowingPopup()) {
            getListPopupWindow().dismiss();
            ViewTreeObserver observer = getViewTreeObserver();
            if (observer.isAlive())
                observer.removeGlobalOnLayoutListener(layoutListener);
        }
        return true;
    }

    final boolean isShowingPopup() {
        return listPopupWindow != null && listPopupWindow.isShowing();
    }

    /**
     * Built on the first call and kept. It is anchored to this view and modal, so it takes touches
     * while open. Its item clicks and dismissal go to the same click handler as the buttons.
     */
    final IcsListPopupWindow getListPopupWindow() {
        if (listPopupWindow == null) {
            listPopupWindow = new IcsListPopupWindow(context);
            listPopupWindow.setAdapter(adapter);
            listPopupWindow.setAnchorView(this);
            listPopupWindow.setModal(true);
            listPopupWindow.setOnItemClickListener(clickHandler);
            listPopupWindow.setOnDismissListener(clickHandler);
        }
        return listPopupWindow;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers only when a model is already set at attach time. setDataModel itself registers
        // no observer.
        if (adapter.getDataModel() != null)
            adapter.getDataModel().registerObserver(modelDataSetObserver);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter.getDataModel() != null)
            try {
                // DataSetObservable throws IllegalStateException for an observer that was never
                // registered, such as when the model was set after attach; that case is swallowed
                // here.
                adapter.getDataModel().unregisterObserver(modelDataSetObserver);
            } catch (IllegalStateException e) {
            }
        // The popup is closed so it does not outlive the window it was shown over.
        dismissPopup();
    }
}
