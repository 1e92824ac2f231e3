/*
 * Adapts Android's View.OnClickListener so many click sources can share one Listener, which learns
 * which source fired from the fixed sourceId.
 */
package com.obdatro.bayaandroid.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId;
    final Listener mListener;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Passes the id fixed at construction along with the clicked view.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
