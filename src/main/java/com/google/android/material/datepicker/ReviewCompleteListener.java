/*
 * Receives the result of DalviLixHasil30's review request and starts the review flow on that
 * screen only when the request succeeded. A failed task is ignored here.
 */
package com.google.android.material.datepicker;

import com.dalvilix.android.dalvilix.result.DalviLixHasil30;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/** Launches the in-app review flow once the review request of DalviLixHasil30 has succeeded. */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final DalviLixHasil30 activity;

    public ReviewCompleteListener(DalviLixHasil30 activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // getResult is reached only on success, because on a failed task it throws instead of
            // returning a ReviewInfo.
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
