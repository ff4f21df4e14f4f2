// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize.internal): an activity's own
// design size and side.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
