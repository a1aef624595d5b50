package com.telmenia.timetablenew;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Host setting: Robolectric's own spinner shadow calls the selection listener inside
 * setSelection, before any layout; a device calls it after the next layout, once the selected
 * view exists. This shadow, named in robolectric.properties, keeps the device's order.
 */
@Implements(AbsSpinner.class)
public class RealSpinnerShadow extends ShadowAbsSpinner {
    @RealObject
    AbsSpinner realSpinner;

    @Override
    @Implementation
    protected void setSelection(int position) {
        reflector(SpinnerReflector.class, realSpinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
