/*
 * Drives the main activity under Robolectric as a user would: tapping list rows, typing into
 * fields, pressing Calculate and Home, swiping pages and running the model dialog. Each test gets
 * a freshly set-up activity from start, and every helper looks views up on that one activity.
 * Results are read back from shown fields and from the activity's arrays and fields, some static
 * on main, so the tests also pin which actions store typed values.
 */
package model.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Kept beside the activity so a test can push a configuration change through it.
	 */
	private ActivityController<main> controller;
	private main activity;

	@Before
	public void start() {
		// Starts with the package's launcher intent, the one a home screen would send.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("model.model");
		controller = Robolectric.buildActivity(main.class, launch).setup();
		activity = controller.get();
	}

	/**
	 * Rows 0 to 6 are the steps; the tests show row r brings up flipper page r + 1, with page 0
	 * being the list.
	 */
	private void open(int row) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		list.performItemClick(null, row, row);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private double number(int id) {
		return Double.parseDouble(text(id));
	}

	private void type(int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/** A swipe on the current page, above its fields, so that the page itself takes it. */
	private void swipe(float fromX, float toX) {
		// The page comes from layouts at index pageCount, so pageCount must track the shown page;
		// a 200 pixel move right to left goes forward and left to right goes back.
		View page = activity.findViewById(activity.layouts[activity.pageCount]);
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, -1, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, -1, 0));
	}

	/** Opens list row's page and types the values into its fields. */
	private void fill(int row, int[] ids, String... values) {
		open(row);
		for (int i = 0; i < ids.length; i++) {
			type(ids[i], values[i]);
		}
	}

	/** Fills list row's page and leaves it with its Home button. */
	private void enter(int row, int[] ids, String... values) {
		fill(row, ids, values);
		// buttons is indexed by page, so the Home button of row r's page sits at r + 1.
		click(activity.buttons[row + 1]);
	}

	/** Run Model, then Graph with the given number of points. */
	private Dialog run(String points) {
		// Takes the latest dialog Robolectric saw, so Run Model must open a new one each time; it
		// is returned so a test can see whether Graph closed it.
		click(R.id.model1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.points)).setText(points);
		dialog.findViewById(R.id.graph).performClick();
		return dialog;
	}

	private int shownPage() {
		return ((ViewFlipper) activity.findViewById(R.id.flippper)).getDisplayedChild();
	}

	@Test
	public void startShowsRunButtonAndTheSevenSteps() {
		assertEquals("Run Model", text(R.id.model1));
		ListView list = (ListView) activity.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		assertEquals(7, adapter.getCount());
		// An eighth of the larger side of the 320x470 screen.
		assertEquals(58, activity.itemHeight);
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
		assertEquals(1, shownPage());
		assertEquals(String.valueOf(main.V), text(R.id.velocity));
		assertEquals("0.0", text(R.id.conduct));
		assertTrue(activity.findViewById(R.id.calculate1).hasOnClickListeners());
		assertTrue(activity.findViewById(R.id.homeButton1).hasOnClickListeners());
	}

	@Test
	public void hydrogeologyGivesSeepageVelocity() {
		fill(0, new int[] { R.id.conduct, R.id.gradient, R.id.porosity }, "0.01", "0.001", "0.25");
		click(R.id.calculate1);
		// Passes for anything within 0.05 of 41.4.
		assertEquals(41.4, number(R.id.velocity), 0.05);
	}

	@Test
	public void dispersionGivesTheThreeDispersivities() {
		fill(1, new int[] { R.id.plume }, "328");
		click(R.id.calculate2);
		// Transverse comes out as a tenth of longitudinal, 1.45 against 14.5.
		assertEquals(14.5, number(R.id.ldis), 0.05);
		assertEquals(1.45, number(R.id.tdis), 0.005);
		assertEquals(0, number(R.id.vdis), 0);
	}

	@Test
	public void adsorptionGivesRetardationWithPageOnesPorosity() {
		// Page 1's porosity reaches page 3 only once Home stores it; 1.2584 is 1 + 1.7 × 38 ×
		// 0.001 / 0.25.
		enter(0, new int[] { R.id.porosity }, "0.25");
		fill(2, new int[] { R.id.rho, R.id.koc, R.id.foc }, "1.7", "38", "0.001");
		click(R.id.calculate3);
		assertEquals(1.2584, number(R.id.retardation), 0.0001);
	}

	@Test
	public void biodegradationGivesDecayRate() {
		fill(3, new int[] { R.id.thalf }, "2");
		click(R.id.calculate4);
		// Compared as text: ln 2 / 2 is 0.34657…, so the test demands four decimals cut off, not
		// rounded.
		assertEquals("0.3465", text(R.id.lambda));
	}

	@Test
	public void generalIsKeptAndGivesFieldDistances() {
		fill(4, new int[] { R.id.arealength, R.id.areawidth, R.id.starttime, R.id.time, R.id.iterator },
				"1000", "100", "0", "10", "1");
		// A forward swipe stores page 5's values in main's static fields as Home would; a second
		// swipe reaches page 7 through page 6.
		swipe(250, 50);
		assertEquals(1000, main.XMAX, 0);
		assertEquals(100, main.YMAX, 0);
		assertEquals(0, main.tMIN, 0);
		swipe(250, 50);
		assertEquals(7, shownPage());
		int[] distances = { R.id.d_one, R.id.d_two, R.id.d_three, R.id.d_four, R.id.d_five,
				R.id.d_six, R.id.d_seven, R.id.d_eight, R.id.d_nine, R.id.d_ten, R.id.d_eleven };
		for (int i = 0; i <= 10; i++) {
			// An area length of 1000 gives eleven distances 100 apart.
			assertEquals(100.0 * i, number(distances[i]), 0);
		}
	}

	@Test
	public void sourceIsKeptAndItsDecayBoxTurnsDecayOff() {
		fill(5, new int[] { R.id.thickness, R.id.sourcewidth, R.id.sourceconcentration, R.id.sourcehalflife },
				"10", "50", "10", "2");
		click(R.id.calculate6);
		assertEquals("0.3465", text(R.id.sourcedecay));
		// The box toggles both decay fields; the third click leaves them off, and Home then stores
		// a decay and half life of 0 whatever was calculated.
		click(R.id.decay1);
		assertFalse(activity.findViewById(R.id.sourcedecay).isEnabled());
		assertFalse(activity.findViewById(R.id.sourcehalflife).isEnabled());
		click(R.id.decay1);
		assertTrue(activity.findViewById(R.id.sourcedecay).isEnabled());
		assertTrue(activity.findViewById(R.id.sourcehalflife).isEnabled());
		click(R.id.decay1);
		click(R.id.homeButton6);
		assertEquals(0, activity.SLAMBDA, 0);
		assertEquals(0, activity.halfval, 0);
		assertEquals(10, activity.Z, 0);
		assertEquals(50, main.SWIDTH, 0);
		assertEquals(10, main.CO, 0);
	}

	@Test
	public void fieldDataShowsDistancesAndKeepsConcentrations() {
		open(6);
		// Until typed, each concentration shows -999.0, the no-data mark the run test also relies
		// on.
		assertEquals(String.valueOf(activity.field[10]), text(R.id.d_eleven));
		assertEquals("-999.0", text(R.id.c_one));
		int[] concentrations = { R.id.c_one, R.id.c_two, R.id.c_three, R.id.c_four, R.id.c_five,
				R.id.c_six, R.id.c_seven, R.id.c_eight, R.id.c_nine, R.id.c_ten, R.id.c_eleven };
		for (int i = 0; i <= 10; i++) {
			type(concentrations[i], String.valueOf(i + 1));
		}
		click(R.id.homeButton7);
		for (int i = 0; i <= 10; i++) {
			assertEquals(i + 1, activity.fieldConcentration[i], 0);
		}
	}

	@Test
	public void swipesMoveBetweenPagesAndWrapAroundHome() {
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.flippper);
		// Swiping back from the list wraps to page 7, and forward from page 7 wraps home, storing
		// its concentrations on the way.
		swipe(50, 250);
		assertEquals(7, shownPage());
		assertNotNull(flipper.getInAnimation());
		assertNotNull(flipper.getOutAnimation());
		type(R.id.c_one, "5");
		swipe(250, 50);
		assertEquals(0, shownPage());
		assertEquals(5, activity.fieldConcentration[0], 0);
		fill(0, new int[] { R.id.gradient }, "0.002");
		// A 20 pixel move is too short to turn the page.
		swipe(250, 230);
		assertEquals(1, shownPage());
		swipe(250, 50);
		assertEquals(2, shownPage());
		assertEquals(0.002, activity.gradientval, 0);
		swipe(50, 250);
		assertEquals(1, shownPage());
		assertEquals("0.002", text(R.id.gradient));
		// An emptied field does not overwrite the stored value.
		type(R.id.gradient, "");
		swipe(250, 50);
		assertEquals(2, shownPage());
		assertEquals(0.002, activity.gradientval, 0);
	}

	@Test
	public void homeKeepsThePageAndShowsTheWorkingList() {
		enter(4, new int[] { R.id.arealength }, "500");
		assertEquals(0, shownPage());
		assertEquals(500, main.XMAX, 0);
		assertEquals(500, activity.field[10], 0);
		assertEquals(7, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
		open(4);
		assertEquals(5, shownPage());
		assertEquals("500.0", text(R.id.arealength));
	}

	@Test
	public void rotationRecomputesItemAndTextSizes() {
		assertEquals(15, activity.textSize);
		// The instance must survive the change, so the sizes are recomputed in place; 160 is an
		// eighth of 1280.
		RuntimeEnvironment.setQualifiers("w1280dp-h800dp-land");
		controller.configurationChange();
		assertSame(activity, controller.get());
		assertEquals(160, activity.itemHeight);
		assertEquals(40, activity.textSize);
	}

	@Test
	public void runModelChartsThePlumeAndStepsThroughTheTimeLevels() {
		// Every page is entered through Home so each value is stored before the run.
		enter(0, new int[] { R.id.velocity }, "41.4");
		enter(1, new int[] { R.id.ldis, R.id.tdis, R.id.vdis }, "14.5", "1.45", "0");
		enter(2, new int[] { R.id.retardation }, "1.258");
		enter(3, new int[] { R.id.lambda }, "0.3465");
		enter(4, new int[] { R.id.arealength, R.id.areawidth, R.id.starttime, R.id.time, R.id.iterator },
				"1000", "100", "2", "10", "1");
		enter(5, new int[] { R.id.thickness, R.id.sourcewidth, R.id.sourceconcentration }, "10", "50", "10");
		enter(6, new int[] { R.id.c_one, R.id.c_four, R.id.c_five, R.id.c_seven }, "10", "4", "3", "2");
		Dialog dialog = run("11");
		assertEquals("1000.0", ((TextView) dialog.findViewById(R.id.length5)).getText().toString());
		assertFalse(dialog.isShowing());
		assertEquals(10, activity.Z, 0);

		// Eleven points and, from 2 to 10 by 0.8, eleven time levels.
		assertEquals(11, activity.CONC.length);
		// CONC and CONC2 are indexed by point, then 0, then time level, as the charted series in
		// the next test shows.
		assertEquals(11, activity.CONC2[0][0].length);
		for (int n = 0; n < 11; n++) {
			// At point 0 every level holds the source value 10; further out CONC2 never rises
			// between neighbouring points and CONC never exceeds CONC2.
			assertEquals(10, activity.CONC[0][0][n], 1e-9);
			for (int j = 1; j < 11; j++) {
				assertTrue(activity.CONC2[j][0][n] <= activity.CONC2[j - 1][0][n] + 1e-9);
				assertTrue(activity.CONC[j][0][n] <= activity.CONC2[j][0][n]);
			}
		}
		// Point 2 at the last level needs CONC strictly below CONC2, and at point 3 the last level
		// must exceed the first.
		assertTrue(activity.CONC[2][0][10] < activity.CONC2[2][0][10]);
		assertTrue(activity.CONC2[3][0][10] > activity.CONC2[3][0][0]);
		// Gaps between known field data are filled linearly; the trailing ones stay -999.
		double[] field = { 10, 8, 6, 4, 3, 2.5, 2, -999, -999, -999, -999, -999 };
		// Known values at 0, 3, 4 and 6 are 10, 4, 3 and 2: three gaps from 10 to 4 give 8 and 6,
		// two from 3 to 2 give 2.5.
		for (int i = 0; i < field.length; i++) {
			assertEquals(field[i], activity.fieldConcentration[i], 1e-9);
		}

		// The label counts from the start level, 0.0 although the start time is 2, and Back is off
		// there.
		assertEquals("Time Step: 0.0", text(R.id.time123));
		assertFalse(activity.findViewById(R.id.timestepbutton2).isEnabled());
		LinearLayout chart = (LinearLayout) activity.findViewById(R.id.chart);
		assertTrue(chart.getChildAt(0) instanceof GraphicalView);
		for (int step = 1; step <= 10; step++) {
			assertTrue(activity.findViewById(R.id.timestepbutton).isEnabled());
			click(R.id.timestepbutton);
		}
		// Built from the same double product, so it matches only Java's printed digits of 10 *
		// 0.8.
		assertEquals("Time Step: " + 10 * 0.8, text(R.id.time123));
		assertFalse(activity.findViewById(R.id.timestepbutton).isEnabled());
		click(R.id.timestepbutton2);
		assertEquals("Time Step: " + 9 * 0.8, text(R.id.time123));
		assertTrue(activity.findViewById(R.id.timestepbutton).isEnabled());
		assertTrue(((LinearLayout) activity.findViewById(R.id.chart)).getChildAt(0) instanceof GraphicalView);
	}

	@Test
	public void runModelNeedsTwoPointsAndPlotsEachAtItsDistance() throws Exception {
		enter(4, new int[] { R.id.arealength, R.id.time, R.id.iterator }, "0", "10", "1");
		// With no points or only one, Graph leaves the dialog open.
		assertTrue(run("").isShowing());
		assertTrue(run("1").isShowing());
		run("21");
		// An area length of 0 falls back to 1000.
		assertEquals(1000, main.XMAX, 0);
		// 1000 split into 20 gaps for 21 points gives 50.
		assertEquals(50, main.DELX, 0);
		GraphicalView chart = (GraphicalView) ((LinearLayout) activity.findViewById(R.id.chart)).getChildAt(0);
		// Depends on the stub GraphicalView keeping a private field named dataset.
		Field dataset = GraphicalView.class.getDeclaredField("dataset");
		dataset.setAccessible(true);
		XYSeries decay = ((XYMultipleSeriesDataset) dataset.get(chart)).getSeriesAt(0);
		assertEquals(21, decay.getItemCount());
		assertEquals(1000, decay.getX(20), 0);
		assertEquals(activity.CONC[20][0][0], decay.getY(20), 0);
	}
}
