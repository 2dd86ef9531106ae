package model.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

@SuppressWarnings("deprecation")
public class main extends Activity implements View.OnClickListener, View.OnTouchListener{

	public Context context;

	public int layoutHeight;
	public int layoutWidth;
	public int itemHeight = 0;
	public int textSize = 15;
	
	public static double V = 0, ALX = 0, ALY = 0, ALZ = 0, 
			DSTAR = 0, THICK = 0, CLAMBDA = 0, Re = 0;
		
	public static int NGAUS = 0, NFOUR = 0;

	public static double 	SWIDTH = 0, Z1 = 0, Z2 = 0, CO = 0;

	public static int NOBS = 0;
	
	public static double   tMIN = 0, tMAX = 0, Delt = 0;
	
	public static int NTIMES = 0;
	
	public static double XMAX = 0, YMAX = 0, ZMAX = 0, XMIN = 0, YMIN = 0, ZMIN = 0, 
						DELT = 0;

	public static double DELX = 0, DELY = 0, DELZ = 0;
	
	public static String filename;
	public static String TITLE;
	
	public ViewFlipper flip;
	
	private double X = 0;
	public double focval = 0;
	
	public EditText longi,length,trans,vertical,gradient,conduct,velocity,porosity,
					rho,koc,foc,source_width,source_conc,retardation,lambda,thalf,arealength,
					areawidth,start,simtime,iterate,thickness;
	
	
	public double gradientval,conductval,porosityval,rhoval,lengthval,kocval,halfval
			,thalfval;
	
	private ArrayAdapter<String> adapter;
	private String[] STRINGS;
	private Charter charter;
	private Dialog prompt;
	private int timeStep;
	private EditText points;
	public static double[] XI, YI, ZI, TIMES;
	
	
	
	private double[] xVAL;
	private double[] yVAL;
	private double[] yVALd;
	private CheckBox expo;
	public EditText sourcedecay,sourcehalf;
	
	public TextView[] listText = new TextView[11];
	public EditText[] concentrationText = new EditText[11];
	/**
	 * 12 entries, but only indices 0..10 are edited. Index 11 stays -999.
	 */
	public double[] fieldConcentration = {-999,-999,-999,-999,-999,-999,-999,-999,-999,-999,-999,-999};  
	public double[] field = {0,0,0,0,0,0,0,0,0,0,0};
	
	/**
	 * Indexed by pageCount, 0..7. pageWrap keeps pageCount inside this range.
	 */
	public int[] layouts = { R.id.layout0, R.id.layout1, R.id.layout2,
			R.id.layout3, R.id.layout4, R.id.layout5, R.id.layout6, R.id.layout7 };

	/**
	 * Index 0 is a placeholder because the home page has no home button.
	 */
	public int[] buttons = { 0, R.id.homeButton1, R.id.homeButton2,
			R.id.homeButton3, R.id.homeButton4, R.id.homeButton5,
			R.id.homeButton6, R.id.homeButton7};
	
	/**
	 * Pages 5 and 7 have no calculate button. Their values are read only by updater.
	 */
	public int[] calculate = { 0, R.id.calculate1, R.id.calculate2,
			R.id.calculate3, R.id.calculate4, 0, R.id.calculate6,0 };
	
	public int pageCount;
	public float startPoint, yStart ,endPoint, yEnd;
	
	private int fieldColor;
	private int normalColor;
	public static MODEL2 model_2 = new MODEL2();
	public double[][][] CONC, CONC2;
	public double DX, DY;
	public double timeIncrement = 1, SLAMBDA = 0;
	public int NX, NY, NZ = 0, IFLAGPP = 0; 
	public double SMALLZ = 1.e-06, Z = 0, DZ = 0, VR = 0, DXR, DYR, DZR, Y0 = 0;
	public int iterator = 1;
	
	int n = 0, j = 0, i = 0;
	
	private double  tMaxtemp = 0;
	private double T ,Y;
	
	public Integer[] mBackground = { 
			R.drawable.background4,
			R.drawable.background4, R.drawable.background4,
			R.drawable.background4, R.drawable.background4,
			R.drawable.background4, R.drawable.background4, };

	/**
	 * Images shown for each entry of the tab list.
	 */
	public Integer[] images = { 
			R.drawable.hydrogeology,
			R.drawable.dispersion, R.drawable.adsorption,
			R.drawable.biodegradation, R.drawable.general,
			R.drawable.source, R.drawable.hydrogeology, };

	public StepAdapter adapt;
	private String kool = "";

	public enterValues enterer;
	public Calculator calculator;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMain();
	}

	public void setMain() {
		setContentView(R.layout.main);
		context = this;

		setScreen();
		setListView();
	};

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	// Recomputes item and text sizes for the new screen size
		setScreen();
	};

	public void setScreen() {
		Display display = getWindowManager().getDefaultDisplay();
		// The item size is an eighth of the larger screen side. On a 1080x1920 screen that is 240,
		// so textSize is 50.
		layoutHeight = display.getHeight() / 8;
		layoutWidth = display.getWidth() / 8;

		if (layoutHeight > layoutWidth)
			itemHeight = layoutHeight;
		else
			itemHeight = layoutWidth;

		if (itemHeight <= 100) {
			textSize = 15;
		} else if (itemHeight <= 200 && itemHeight > 100) {
			textSize = 40;
		} else {
			textSize = 50;
		}
	};

	/**
	 * Sets up the run button, which asks for the number of points and then
	 * runs the model calculations and graphs the result.
	 */
	public void runmodel() {
		Button button0 = (Button) findViewById(R.id.model1);
		button0.setHeight(itemHeight / 2);
		button0.setTextSize(textSize);
		
		button0.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Creates the popup box for user entry
				prompt = new Dialog(context);

				prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
				prompt.setContentView(R.layout.dialog);

				points = (EditText) prompt.findViewById(R.id.points);

				TextView length = (TextView) prompt.findViewById(R.id.length5);

				Button grapher = (Button) prompt.findViewById(R.id.graph);

				prompt.setCanceledOnTouchOutside(true);
				
				// shows the current area length
				length.setText(String.valueOf(XMAX));
				
		
				prompt.show();
				grapher.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Graph needs a whole number of at least 2 points, else the dialog stays open.
						if (!points.getText().toString().matches("\\d+")
								|| Integer.parseInt(points.getText().toString()) < 2) {
							return;
						}
						// Number of time levels from total time over step size, counting both
						// ends. With tMaxtemp 10 and timeIncrement 1 that gives 11, for t = 0..10.
						// The value must be set before setValues, which divides by iterator - 1.
						iterator = (int) (tMaxtemp / timeIncrement) + 1;

						STRINGS = new String[iterator + 2];
						
						charter = new Charter();
						
						prompt.dismiss();

						// setValues parses NX from the dialog, so it has to run before the arrays
						// below are sized by NX.
						setValues();
						// The field distances follow the XMAX of this run, even if page 5 was never left.
						new Calculator().field();
						CONC2 = new double[NX][NY][iterator];
						CONC = new double[NX][NY][iterator];
						// setValues has already copied the source thickness into Z1 and Z2, so Z
						// now serves as the evaluation depth. Z2 gives the thickness back after
						// the loop.
						Z = 0;
						for (int n = 0; n < iterator; n++) {
							T = tMIN + n * DELT;
							STRINGS[n] = String.valueOf(tMIN + n * DELT);
							for (int i = 0; i < NY; i++) {
								// With NY = 1 this lands on the centerline. For width 100: YMIN
								// -50, YHALF 50, DELY 50, so Y = 0.
								Y = YMIN + (i + 1) * DELY;
								for (int j = 0; j < NX; j++) {
									X = XMIN + j * DELX;
									// Indexed [x][y][time]. CONC uses the decay rate CLAMBDA and
									// CONC2 passes 0, which gives the "No Degradation" series.
									CONC[j][i][n] = CO* model_2.calc(X, Y, Z, T, NGAUS, NFOUR,
											VR, DXR, DYR, DZR, CLAMBDA, Y0, THICK, Z1, Z2, IFLAGPP, SLAMBDA);
									
									CONC2[j][i][n] =CO* model_2.calc(X, Y, Z, T, NGAUS, NFOUR,
											VR, DXR, DYR, DZR, 0, Y0, THICK, Z1, Z2, IFLAGPP, SLAMBDA);
									if (T>0)
									Log.d("Conc: ", String.valueOf(CONC[j][i][n]));
								}
							}
						}
						Z = Z2;
						timeStep = 0;
						int known = 0, count = 0,last = 0;
						// fieldConcentration uses -999 for entries without field data. Gaps between
						// two known entries are filled linearly, while leading and trailing gaps stay
						// -999. last and count restart after every known entry. For example, 10 at
						// entry 0 and 4 at entry 3 fill as 10, 8, 6, 4.
						for (int h = 0; h < fieldConcentration.length  ; h++){
							if (fieldConcentration[h] != -999){
								if (known == 0){
									last = h;
									known++;
								} 
								if (h > 0 && (last + 1) != h){
									for (int u = last + 1; u < h; u++){
										fieldConcentration[u] = fieldConcentration[last] - ((fieldConcentration[last] - fieldConcentration[h])/ (h-last)) * count;
										count++;
									}
								}
								last = h;
								count = 1;
							}
						}
						
						charter.letsGraph();
					}
				});
			}
		});
	}

	public void setValues() {
				
		// An unset or non-positive area length falls back to 1000.
		if (XMAX <= 0) {
			XMAX = 1000; 
		}
		// dispersion() always sets ALZ to 0, so this branch keeps DZ and DZR strictly positive
		// when V and Re are positive.
		if (ALZ == 0) {
			ALZ = 1.e-99;
		}
		DSTAR = 0;
		DX = ALX * V + DSTAR;
		DY = ALY * V + DSTAR;
		DZ = ALZ * V + DSTAR;
		
		// Velocity and dispersion are divided by retardation. Re must be entered on page 3 first,
		// because at its initial 0 these give infinity or NaN.
		VR = V / Re;
		
		DXR = DX / Re;
		DYR = DY / Re;
		DZR = DZ / Re;
		
		Y0 = SWIDTH / 2;
		
		NGAUS = 256;
		NFOUR = 200;
		Z1 = -Z;
		Z2 = Z;
		THICK = 5;
		DELT = 0;
		
		// Flag 0 only when the source spans the whole THICK of 5, which means Z >= 5 - 1e-6. Z = 5
		// gives 0 and Z = 3 gives 1. THICK must be assigned before this test.
		if (Z1 <= SMALLZ && Z2 >= (THICK - SMALLZ)) {
			IFLAGPP = 0;
		} else {
			IFLAGPP = 1;
		}
		
		// Graph has checked that NX is a whole number of at least 2, as DELX needs. For
		// XMAX 1000 and NX 11, DELX is 100 and x runs 0, 100, ..., 1000.
		NX = Integer.parseInt(String.valueOf(points.getText()));
		
		NY = 1;
		NZ = 1;
		
		XMIN = 0;
		DELX = (XMAX - XMIN) / (NX-1);
		YMIN = -YMAX/2;
		// The area runs from YMIN to YHALF, so the centerline Y is 0 and the entered width YMAX
		// stays.
		double YHALF = YMAX/2;
		DELY = .5*(YHALF-YMIN)/(NY);
		ZMIN = 0;
		DELZ = 1;
		// For tMIN 0, tMaxtemp 10 and iterator 11, DELT is 1. With a nonzero tMIN, DELT differs
		// from the entered step timeIncrement.
		DELT = (tMaxtemp-tMIN)/(iterator -1);
	}

	/**
	 * Create list on a particular panel and assign the custom button action
	 * functions
	 * 
	 * 
	 * 
	 */
	public void setListView() {

		runmodel();

		layoutSetup();

		adapt = new StepAdapter(this);
		ListView list = (ListView) findViewById(R.id.list);

		list.setAdapter(adapt);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				ViewFlipper flip = (ViewFlipper) findViewById(R.id.flippper);

				// List position 0 opens flipper child 1, because child 0 is the home page.
				pageCount = position + 1;

				flip.setDisplayedChild(pageCount);

				buttonSet();
				layoutSetup();
			}
		});
	}

	/**
	 * Function to set the listeners for swiping motions.
	 * 
	 * Left swipe and right swipe are defined with up and down movements
	 * restricted for ease of use.
	 * 
	 * Each tab represents one panel and can be swiped left to right with the
	 * transition panels flipping appropriately.
	 * 
	 * Swiping past the last panel wraps to the home panel and back.
	 * 
	 * 
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Reads the current page's fields before pageCount changes, so edits are kept when swiping
		// away. A field without a number keeps the value held before.
		enterer = new enterValues();
		updater();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startPoint = event.getX();
			yStart = event.getY();
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			endPoint = event.getX();
			yEnd = event.getY();

			// A swipe needs more than 40 px horizontal travel with under 120 px vertical drift. A
			// right swipe goes to the previous page.
			if (endPoint > startPoint + 40 && Math.abs(yEnd - yStart) < 120) {

				ViewFlipper flip = (ViewFlipper) findViewById(R.id.flippper);

				flip.setOutAnimation(AnimationUtils.loadAnimation(this,
						R.anim.push_right_out));

				flip.setInAnimation(AnimationUtils.loadAnimation(this,
						R.anim.push_right_in));

				pageCount--;

				pageWrap();
				flip.showPrevious();
			}

			if (endPoint < startPoint - 40 && Math.abs(yEnd - yStart) < 120) {

				ViewFlipper flip = (ViewFlipper) findViewById(R.id.flippper);

				flip.setOutAnimation(AnimationUtils.loadAnimation(this,
						R.anim.push_left_out));

				flip.setInAnimation(AnimationUtils.loadAnimation(this,
						R.anim.push_left_in));

				pageCount++;

				pageWrap();
				flip.showNext();
			}
		}

		// Page 0 is the home list and has no home or calculate button to wire.
		if (pageCount != 0) {
			buttonSet();
			layoutSetup();
		}

		return true;
	};

	/**
	 * Function to set the listeners for home button motions.
	 * 
	 * When a home button is hit return to the home screen restart and
	 * reinitialize
	 * 
	 * 
	 * 
	 */
	@Override
	public void onClick(View v) {
		
		enterer = new enterValues();
		updater();
		pageCount = 0;
		
		buttonSet();
		
		// Rebuilding the main layout drops the old views, so the list and touch listeners are set
		// up again.
		setContentView(R.layout.main);
		setListView();
		
		layoutSetup();
	}

	/**
	 * Function to assign specific touch listeners to specific layouts
	 * 
	 * 
	 * 
	 */
	public void layoutSetup() {
		LinearLayout layout = (LinearLayout) findViewById(layouts[pageCount]);
		
		layout.setOnTouchListener(this);
	}
	
	
	public void updater(){
		
		if (pageCount == 1) {
			enterer.hydro();
		}
		
		if (pageCount == 2) {
			enterer.dispersion();
		}
		
		if (pageCount == 3) {
			enterer.adsorption();
		}
		
		if (pageCount == 4) {
			enterer.degrade();
		}
		
		if (pageCount == 5) {
			enterer.general();
			// This runs after general() so the field x positions use the newly entered XMAX.
			calculator.field();
		}
		
		if (pageCount == 6) {
			enterer.source();
		}
		
		if (pageCount == 7) {
			enterer.field();
		}
	}

	/**
	 * Wires the home button of the current page.
	 */
	public void buttonFind() {
		Button homeButton = (Button) findViewById(buttons[pageCount]);
		homeButton.setOnClickListener(this);
	}

	/**
	 * Array wrap function for 'infinitely' swiping across panels and tabs
	 * 
	 * On each call check to see if the current page is out of bounds and then
	 * continue to next page in corresponding direction
	 * 
	 * 
	 * 
	 */
	public void pageWrap() {

		// Wraps across the 8 flipper children: -1 goes to 7 and 8 goes to 0.
		if (pageCount == -1) {
			pageCount = 7;
		}
		if (pageCount == 8) {
			pageCount = 0;
		}
	}

	public void buttonSet() {
		if (pageCount != 0) {
			onCalculate();
			buttonFind();
		}
	}
	
	/**
	 * Fills the fields of the current page with the stored values and wires
	 * its calculate button to the matching enterValues and Calculator methods.
	 */
	public void onCalculate(){
		
		calculator = new Calculator();
		enterer = new enterValues();
		
		// Null on pages 5 and 7, where calculate holds 0. It is only used inside the page 1, 2, 3,
		// 4 and 6 branches.
		Button calculateButton = (Button)findViewById(calculate[pageCount]);
		
		if (pageCount == 1){
			gradient = (EditText) findViewById(R.id.gradient);
			conduct = (EditText) findViewById(R.id.conduct);
			porosity = (EditText) findViewById(R.id.porosity);
			velocity = (EditText) findViewById(R.id.velocity);
			
			gradient.setText(String.valueOf(gradientval));
			conduct.setText(String.valueOf(conductval));
			porosity.setText(String.valueOf(porosityval));
			velocity.setText(String.valueOf(V));
			
			calculateButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					enterer.hydro();
					calculator.hydro();
					velocity.setText(String.valueOf(V));
						
				}
			});
		}
		
		if (pageCount == 2){
			longi = (EditText) findViewById(R.id.ldis);
			trans = (EditText) findViewById(R.id.tdis);
			vertical = (EditText) findViewById(R.id.vdis);
			length = (EditText) findViewById(R.id.plume);
			
			length.setText(String.valueOf(lengthval));
			trans.setText(String.valueOf(ALY));
			longi.setText(String.valueOf(ALX));
			vertical.setText(String.valueOf(ALZ));
			
			calculateButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					enterer.dispersion();
					calculator.dispersion();
					longi.setText(String.valueOf(ALX));
					trans.setText(String.valueOf(ALY));
					vertical.setText(String.valueOf(ALZ));
				}
			});
		}
		
		if (pageCount == 3){
			rho = (EditText) findViewById(R.id.rho);
			koc = (EditText) findViewById(R.id.koc);
			foc = (EditText) findViewById(R.id.foc);
			retardation = (EditText) findViewById(R.id.retardation);
			
			rho.setText(String.valueOf(rhoval));
			koc.setText(String.valueOf(kocval));
			foc.setText(String.valueOf(focval));
			retardation.setText(String.valueOf(Re));
			
			calculateButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					enterer.adsorption();
					calculator.adsorption();
					retardation.setText(String.valueOf(Re));
				}
			});
		}
		
		if (pageCount == 4){
			lambda = (EditText) findViewById(R.id.lambda);
			thalf = (EditText) findViewById(R.id.thalf);
			lambda.setText(String.valueOf(CLAMBDA));
			thalf.setText(String.valueOf(thalfval));
			
			calculateButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					enterer.degrade();
					calculator.degrade();
					lambda.setText(String.valueOf(CLAMBDA));
				}
			});
		}
		
		if (pageCount == 5){
			start = (EditText) findViewById(R.id.starttime);
			arealength = (EditText) findViewById(R.id.arealength);
			areawidth = (EditText) findViewById(R.id.areawidth);
			simtime = (EditText) findViewById(R.id.time);
			iterate = (EditText) findViewById(R.id.iterator);
			
			arealength.setText(String.valueOf(XMAX));
			areawidth.setText(String.valueOf(YMAX));
			start.setText(String.valueOf(tMIN));
			simtime.setText(String.valueOf(tMaxtemp));
			iterate.setText(String.valueOf(timeIncrement));
		}	
		
		if (pageCount == 6){
			expo = (CheckBox) findViewById(R.id.decay1);
			sourcedecay = (EditText) findViewById(R.id.sourcedecay);
			sourcehalf = (EditText) findViewById(R.id.sourcehalflife);
			thickness = (EditText) findViewById(R.id.thickness);
			source_width = (EditText) findViewById(R.id.sourcewidth);
			source_conc = (EditText) findViewById(R.id.sourceconcentration);
			
			thickness.setText(String.valueOf(Z));
			source_width.setText(String.valueOf(SWIDTH));
			source_conc.setText(String.valueOf(CO));
			sourcedecay.setText(String.valueOf(SLAMBDA));
			sourcehalf.setText(String.valueOf(halfval));
			
			expo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if (expo.isChecked()) {
						sourcedecay.setEnabled(true);
						sourcehalf.setEnabled(true);
					} else {
						sourcedecay.setEnabled(false);
						sourcehalf.setEnabled(false);
						// Unchecking clears the source decay and its two fields, so that leaving
						// the page reads 0 back and runs use none.
						SLAMBDA = 0;
						halfval = 0;
						sourcedecay.setText(String.valueOf(SLAMBDA));
						sourcehalf.setText(String.valueOf(halfval));
					}
				
				}
			});
			
			calculateButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					enterer.source();
					calculator.source();
					sourcedecay.setText(String.valueOf(SLAMBDA));
				}
			});
		}
		if (pageCount == 7){
			listText[0] = (TextView) findViewById(R.id.d_one);
			listText[1] = (TextView) findViewById(R.id.d_two);
			listText[2] = (TextView) findViewById(R.id.d_three);
			listText[3] = (TextView) findViewById(R.id.d_four);
			listText[4] = (TextView) findViewById(R.id.d_five);
			listText[5] = (TextView) findViewById(R.id.d_six);
			listText[6] = (TextView) findViewById(R.id.d_seven);
			listText[7] = (TextView) findViewById(R.id.d_eight);
			listText[8] = (TextView) findViewById(R.id.d_nine);
			listText[9] = (TextView) findViewById(R.id.d_ten);
			listText[10] = (TextView) findViewById(R.id.d_eleven);
			
			concentrationText[0] = (EditText) findViewById(R.id.c_one);
			concentrationText[1] = (EditText) findViewById(R.id.c_two);
			concentrationText[2] = (EditText) findViewById(R.id.c_three);
			concentrationText[3] = (EditText) findViewById(R.id.c_four);
			concentrationText[4] = (EditText) findViewById(R.id.c_five);
			concentrationText[5] = (EditText) findViewById(R.id.c_six);
			concentrationText[6] = (EditText) findViewById(R.id.c_seven);
			concentrationText[7] = (EditText) findViewById(R.id.c_eight);
			concentrationText[8] = (EditText) findViewById(R.id.c_nine);
			concentrationText[9] = (EditText) findViewById(R.id.c_ten);
			concentrationText[10] = (EditText) findViewById(R.id.c_eleven);
			
			
			for (int y = 0; y <= 10; y++){
				listText[y].setText(String.valueOf(field[y]));
				concentrationText[y].setText(String.valueOf(fieldConcentration[y]));
				
			}
		}
		
		
	}
	
	public class enterValues {
		
		/** The number in the field, or old while the field holds none, such as when it is empty. */
		private double read(EditText field, double old) {
			try {
				return Double.parseDouble(field.getText().toString());
			} catch (NumberFormatException e) {
				return old;
			}
		}
		
		public void source(){
			Z = read(thickness, Z);
			SWIDTH = read(source_width, SWIDTH);
			CO = read(source_conc, CO);
			SLAMBDA = read(sourcedecay, SLAMBDA);
			halfval = read(sourcehalf, halfval);
		}
		
		public void general(){
			XMAX = read(arealength, XMAX);
			YMAX = read(areawidth, YMAX);
			tMIN = read(start, tMIN);
			tMaxtemp = read(simtime, tMaxtemp);
			timeIncrement = read(iterate, timeIncrement);
		}
		
		public void degrade(){
			thalfval = read(thalf, thalfval);
			CLAMBDA = read(lambda, CLAMBDA);
		}
		
		public void dispersion(){
			lengthval = read(length, lengthval);
			ALX = read(longi, ALX);
			ALY = read(trans, ALY);
			ALZ = read(vertical, ALZ);
		}
		
		public void adsorption(){
			rhoval = read(rho, rhoval);
			kocval = read(koc, kocval);
			focval = read(foc, focval);
			Re = read(retardation, Re);
		}
		
		public void field(){
			for (int u = 0; u <= 10; u++){
				fieldConcentration[u] = read(concentrationText[u], fieldConcentration[u]);
		}
		}
		
		
		public void hydro(){
			gradientval = read(gradient, gradientval);
			conductval = read(conduct, conductval);
			porosityval = read(porosity, porosityval);
			V = read(velocity, V);
			
		}
		
	}
	
	public class Calculator {
		
		public void field(){
			for (int u = 0; u <= 10; u++){
				// Field sample positions sit at tenths of XMAX. For XMAX 1000 that is 0, 100, ...,
				// 1000, which matches the model grid only when NX is 11.
				field[u] = u * (XMAX)/10;
			}
		}
		
		public void source(){
			// 0.693 is ln 2, which turns a half-life into a first-order rate. A half-life of 2
			// gives 0.3465, and 0 gives infinity.
			SLAMBDA = 0.693 / halfval;
		}
		
		public void degrade(){
			CLAMBDA = 0.693 / thalfval;
		}
		
		public void dispersion(){
			// Xu and Eckstein's 0.83 (log10 L)^2.414 in metres, with 3.28 ft to the metre. A plume
			// length of 328 gives log10(100) = 2, 2^2.414 ≈ 5.33, ALX ≈ 14.5 and ALY ≈ 1.45. A
			// length below 3.28 makes the log negative, and Math.pow then returns NaN.
			ALX = 0.83 * 3.28 * Math.pow((Math.log((lengthval/3.28))/Math.log(10)), 2.414); 
			ALY = ALX / 10;
			ALZ = 0;
		}
		
		public void adsorption(){
			// With rho 1.7, porosity 0.25, Koc 38 and foc 0.001, Re = 1 + 6.8 * 0.038 ≈ 1.258.
			Re = 1 + (rhoval / porosityval) * kocval * focval;
		}
		
		public void hydro(){
			// Converts cm/s to ft/yr using seconds per year, 2.54 cm per inch and 12 inches per
			// foot. K 0.01, gradient 0.001 and porosity 0.25 give about 41.4.
			V = conductval * 86400 * 365 * gradientval / 2.54 / 12 / porosityval;
		}
		
	}

	/**
	 * Adapter class for the tab images. Defines the text and images. Can be
	 * changed to change the button list and behavior.
	 * 
	 * 
	 * 
	 */
	public class StepAdapter extends BaseAdapter {

		public String[] names = { "Step 1: Hydrogeology", "Step 2: Dispersion",
				"Step 3: Adsorption", "Step 4: Biodegradation",
				"Step 5: General", "Step 6: Source Data", "Step 7: Field Data" };

		private Context mContext;

		public StepAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			// images and names are indexed by the same position, so all three arrays must keep
			// length 7.
			return mBackground.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		// inflate a new row layout for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout l = (LinearLayout) LayoutInflater.from(mContext)
					.inflate(R.layout.layout, parent, false);

			l.setBackgroundResource(mBackground[position]);

			l.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					itemHeight));

			ImageView i = (ImageView) l.findViewById(R.id.check);
			TextView t = (TextView) l.findViewById(R.id.text);

			t.setTextColor(Color.BLACK); // sets to black as default
			t.setTextSize(textSize);
			i.setAdjustViewBounds(true); // keeps the image's aspect ratio

			i.setImageResource(images[position]);
			t.setText(names[position]);

			return l;
		}
	}
	
	public class Charter extends AbstractDemoChart{
		
		public void letsGraph(){
			// Only the first NX entries are filled. The extra 5 stay 0.
			xVAL = new double[NX];
			yVAL = new double[NX + 5];
			yVALd = new double[NX + 5];
			
			
			// Every call replaces the screen, so the view and button listeners are rebuilt on each
			// step.
			setContentView(R.layout.graphview);
			
			TextView title = (TextView) findViewById(R.id.time123);
			// Shows elapsed time from tMIN, not absolute time.
			title.setText("Time Step: " + timeStep * DELT);
			Button nextButton = (Button) findViewById(R.id.timestepbutton);
			Button previousButton = (Button) findViewById(R.id.timestepbutton2);
			if (timeStep == 0 ){
				previousButton.setEnabled(false);
			} 
			// The last of the iterator computed levels. With tMIN 0 and DELT 1, step 10 is the
			// last of 11 levels.
			if (timeStep == iterator - 1){
				nextButton.setEnabled(false);
			}
			
			previousButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					timeStep --;
					letsGraph();
				}
			});
			Log.d("OUT", "NEW CHECK0");
			nextButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					timeStep ++;
					letsGraph();
				}
			});
			Log.d("OUT", "NEW CHECK4");
			LinearLayout chartLayout = (LinearLayout) findViewById(R.id.chart);
			for (int s = 0; s < NX; s++){
				Log.d("OUT", "He's Dead Jim, but he made it this far bruh");
					
					xVAL[s] = XMIN + s * DELX;
					yVAL[s] =CONC[s][0][timeStep];
					
					yVALd[s] = CONC2[s][0][timeStep];
					Log.d("OUT", "He's Dead Jim, but he made it this far");
			}
			
			chartLayout.addView(execute(context),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			Log.d("OUT", "NEW CHECK7");
			
		
	}
	
	 public GraphicalView execute(Context context) {
			Log.d("OUt","CHECK8");
		    // Titles, values and colors are matched by position, so they must stay in the same
		    // order.
		    String[] titles = new String[] { "1st Order Decay","No Degradation","Field Data"};
		    List<double[]> x = new ArrayList<double[]>();
		    // The model series lie at the NX grid distances and the field data at tenths of XMAX.
		    for (int i = 0; i < titles.length; i++) {
		      x.add(i < 2 ? xVAL : field);
		    }
		    List<double[]> values = new ArrayList<double[]>();
		    values.add(yVAL);
		    values.add(yVALd);
		  values.add(fieldConcentration);
		  
		    int[] colors = new int[] { Color.BLUE,Color.RED, Color.YELLOW };
		    PointStyle[] styles = new PointStyle[] { PointStyle.CIRCLE, PointStyle.DIAMOND, PointStyle.POINT};
		    XYMultipleSeriesRenderer renderer = buildRenderer(colors, styles);
		    int length = renderer.getSeriesRendererCount();
		    for (int i = 0; i < length; i++) {
		      ((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setFillPoints(true);
		    }
		    // The y axis is scaled to the source concentration CO, and pan and zoom allow 10%
		    // beyond XMAX and CO.
		    setChartSettings(renderer, "BioScreen Centerline Plot", "Distance From Source", "Concentration", 
		    		0, XMAX, 0, CO, Color.RED,Color.LTGRAY);
		    renderer.setXLabels(10);
		    renderer.setYLabels(10);
		    renderer.setShowGrid(true);
		    renderer.setXLabelsAlign(Paint.Align.RIGHT);
		    renderer.setYLabelsAlign(Paint.Align.RIGHT);
		    renderer.setPanLimits(new double[] { 0, XMAX *1.1, 0, CO *1.1});
		    renderer.setZoomLimits(new double[] { 0, XMAX *1.1, 0, CO *1.1});
		    GraphicalView chartView = ChartFactory.getLineChartView(context, buildDataset(titles, x, values),
		        renderer);
		    Log.d("OUt","CHECK9");
		    return chartView;
		  }
	}
}
