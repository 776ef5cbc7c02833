// Stand-in for UMP's FormError: no form and no server here, so no error ever arises and none is made.
package com.google.android.ump;

public class FormError {

    private FormError() {
    }
}
