package app.callback;

import android.view.View;

/**
 * Click listener of a data-binding layout: passes the click with its source id to the binding
 * that handles it.
 */
public final class ClickCallback implements View.OnClickListener {
    final OnClickHandler mHandler;
    final int mSourceId;

    public ClickCallback(OnClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mHandler.onClick(mSourceId, callbackArg_0);
    }

    public interface OnClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
