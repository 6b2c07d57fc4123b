package services;

import android.os.Binder;

/**
 * The binder the review service replies through (InAppReviewService.launchReviewFlow hands it over
 * with writeStrongBinder).
 */
public class ReviewCallbackBinder extends Binder {
}
