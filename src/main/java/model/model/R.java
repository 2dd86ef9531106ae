package model.model;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
        public static final int push_right_in=0x7f040002;
        public static final int push_right_out=0x7f040003;
        public static final int spin_jump=0x7f040004;
    }
    public static final class array {
        public static final int planets_array=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int adsorption=0x7f020000;
        public static final int back=0x7f020001;
        public static final int background=0x7f020002;
        public static final int background4=0x7f020003;
        public static final int biodegradation=0x7f020004;
        public static final int check=0x7f020005;
        public static final int dispersion=0x7f020006;
        public static final int dispersionfix=0x7f020007;
        public static final int fox=0x7f020008;
        public static final int general=0x7f020009;
        public static final int green=0x7f02000a;
        public static final int hydrogeology=0x7f02000b;
        public static final int icon=0x7f02000c;
        public static final int red=0x7f02000d;
        public static final int source=0x7f02000e;
        public static final int tux=0x7f02000f;
        public static final int uberpooptron=0x7f020010;
        public static final int x=0x7f020011;
    }
    public static final class id {
        public static final int arealength=0x7f07002c;
        public static final int areawidth=0x7f07002d;
        public static final int c_eight=0x7f07004b;
        public static final int c_eleven=0x7f070051;
        public static final int c_five=0x7f070045;
        public static final int c_four=0x7f070043;
        public static final int c_nine=0x7f07004d;
        public static final int c_one=0x7f07003d;
        public static final int c_seven=0x7f070049;
        public static final int c_six=0x7f070047;
        public static final int c_ten=0x7f07004f;
        public static final int c_three=0x7f070041;
        public static final int c_two=0x7f07003f;
        public static final int calculate1=0x7f070013;
        public static final int calculate2=0x7f07001c;
        public static final int calculate3=0x7f070021;
        public static final int calculate4=0x7f070028;
        public static final int calculate6=0x7f070039;
        public static final int chart=0x7f070006;
        public static final int check=0x7f070008;
        public static final int conduct=0x7f070014;
        public static final int d_eight=0x7f07004c;
        public static final int d_eleven=0x7f070052;
        public static final int d_five=0x7f070046;
        public static final int d_four=0x7f070044;
        public static final int d_nine=0x7f07004e;
        public static final int d_one=0x7f07003e;
        public static final int d_seven=0x7f07004a;
        public static final int d_six=0x7f070048;
        public static final int d_ten=0x7f070050;
        public static final int d_three=0x7f070042;
        public static final int d_two=0x7f070040;
        public static final int decay1=0x7f070037;
        public static final int flippper=0x7f07000b;
        public static final int foc=0x7f070024;
        public static final int gradient=0x7f070015;
        public static final int graph=0x7f070002;
        public static final int homeButton1=0x7f070011;
        public static final int homeButton2=0x7f070018;
        public static final int homeButton3=0x7f07001f;
        public static final int homeButton4=0x7f070026;
        public static final int homeButton5=0x7f07002b;
        public static final int homeButton6=0x7f070033;
        public static final int homeButton7=0x7f07003c;
        public static final int iterator=0x7f070030;
        public static final int koc=0x7f070023;
        public static final int lambda=0x7f070027;
        public static final int lay=0x7f070007;
        public static final int layout0=0x7f07000c;
        public static final int layout1=0x7f07000f;
        public static final int layout2=0x7f070017;
        public static final int layout3=0x7f07001e;
        public static final int layout4=0x7f070025;
        public static final int layout5=0x7f07002a;
        public static final int layout6=0x7f070031;
        public static final int layout7=0x7f07003b;
        public static final int ldis=0x7f070019;
        public static final int length5=0x7f070000;
        public static final int list=0x7f07000e;
        public static final int main=0x7f07000a;
        public static final int model1=0x7f07000d;
        public static final int plume=0x7f07001d;
        public static final int points=0x7f070001;
        public static final int porosity=0x7f070016;
        public static final int retardation=0x7f070020;
        public static final int rho=0x7f070022;
        public static final int sourceconcentration=0x7f070036;
        public static final int sourcedecay=0x7f070038;
        public static final int sourcehalflife=0x7f07003a;
        public static final int sourcewidth=0x7f070035;
        public static final int starttime=0x7f07002e;
        public static final int step=0x7f070010;
        public static final int stepButton6=0x7f070032;
        public static final int tdis=0x7f07001a;
        public static final int text=0x7f070009;
        public static final int thalf=0x7f070029;
        public static final int thickness=0x7f070034;
        public static final int time=0x7f07002f;
        public static final int time123=0x7f070005;
        public static final int timestepbutton=0x7f070004;
        public static final int timestepbutton2=0x7f070003;
        public static final int vdis=0x7f07001b;
        public static final int velocity=0x7f070012;
    }
    public static final class layout {
        public static final int dialog=0x7f030000;
        public static final int graphview=0x7f030001;
        public static final int layout=0x7f030002;
        public static final int main=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int prompt=0x7f050002;
    }
}
