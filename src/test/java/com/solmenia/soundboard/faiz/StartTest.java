/*
 * Checks that every R.id whose name starts with faiz_ is a Button. Its tag must equal the id name
 * and its text must come from the string button_ plus that name.
 */
package com.solmenia.soundboard.faiz;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsWithALabelledButtonForEachSound() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int buttons = 0;
		for (java.lang.reflect.Field f : R.id.class.getFields()) {
			if (!f.getName().startsWith("faiz_")) {
				continue;
			}
			Button b = activity.findViewById(f.getInt(null));
			assertEquals(f.getName(), b.getTag());
			// If the matching string is missing, getField throws and the test fails.
			int label = R.string.class.getField("button_" + f.getName()).getInt(null);
			assertEquals(activity.getString(label), b.getText().toString());
			buttons++;
		}
		// This count must be updated whenever a faiz_ id is added or removed.
		assertEquals(31, buttons);
	}
}
