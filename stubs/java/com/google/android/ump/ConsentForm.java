// Stand-in for the Google User Messaging Platform (consent) SDK, which no registry here serves:
// the consent update succeeds, no form is needed, and ads may be requested.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
