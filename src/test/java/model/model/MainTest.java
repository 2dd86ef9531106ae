package model.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private ActivityController<main> controller;
	private main activity;

	@Before
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("model.model");
		controller = Robolectric.buildActivity(main.class, launch).setup();
		activity = controller.get();
	}

	private void open(int row) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		list.performItemClick(null, row, row);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsRunButtonAndTheSevenSteps() {
		assertEquals("Run Model", text(R.id.model1));
		ListView list = (ListView) activity.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		assertEquals(7, adapter.getCount());
		String[] names = { "Step 1: Hydrogeology", "Step 2: Dispersion", "Step 3: Adsorption",
				"Step 4: Biodegradation", "Step 5: General", "Step 6: Source Data", "Step 7: Field Data" };
		int[] images = { R.drawable.hydrogeology, R.drawable.dispersion, R.drawable.adsorption,
				R.drawable.biodegradation, R.drawable.general, R.drawable.source, R.drawable.hydrogeology };
		for (int i = 0; i < 7; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(activity.itemHeight, row.getLayoutParams().height);
			assertEquals(R.drawable.background4, shadowOf(row.getBackground()).getCreatedFromResId());
			ImageView image = (ImageView) row.findViewById(R.id.check);
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			TextView name = (TextView) row.findViewById(R.id.text);
			assertEquals(names[i], name.getText().toString());
			assertEquals(activity.textSize, name.getTextSize(), 0.01);
		}
	}

	@Test
	public void listRowOpensItsPageWithItsFieldsAndButtons() {
		open(0);
		assertEquals(1, ((ViewFlipper) activity.findViewById(R.id.flippper)).getDisplayedChild());
		assertEquals(String.valueOf(main.V), text(R.id.velocity));
		assertEquals("0.0", text(R.id.conduct));
		assertTrue(activity.findViewById(R.id.calculate1).hasOnClickListeners());
		assertTrue(activity.findViewById(R.id.homeButton1).hasOnClickListeners());
	}
}
