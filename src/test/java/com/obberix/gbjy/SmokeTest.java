/*
 * Checks under Robolectric that a layout inflated through DataBindingUtil gets its generated view
 * fields.
 */
package com.obberix.gbjy;

import static org.junit.Assert.*;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void inflatesLayoutThroughDataBinding() {
    ActivityAboutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
        R.layout.activity_about, null, false);
    assertNotNull(binding.contentText);
    // The root view must map back to the same binding object.
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
  }
}
