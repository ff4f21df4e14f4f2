// Stand-in for Toaster's WhiteToastStyle (com.hjq.toast.style): the style passed to Toaster.init.
package com.hjq.toast.style;

public class WhiteToastStyle {
}
