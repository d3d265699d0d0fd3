package jump.little.red.riding.hood;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bbbb=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int c12=0x7f020002;
        public static final int cele=0x7f020003;
        public static final int chopper1=0x7f020004;
        public static final int chopper2=0x7f020005;
        public static final int chopper3=0x7f020006;
        public static final int chopper4=0x7f020007;
        public static final int chopper5=0x7f020008;
        public static final int cloud1=0x7f020009;
        public static final int cloud2=0x7f02000a;
        public static final int cloud3=0x7f02000b;
        public static final int cloud4=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int mrd_asta_wall_bg=0x7f02000e;
        public static final int mrd_asta_wall_bgx=0x7f02000f;
        public static final int mrd_asta_wall_highlight=0x7f020010;
        public static final int mrd_asta_wall_icon_attention=0x7f020011;
        public static final int mrd_asta_wall_icon_back=0x7f020012;
        public static final int mrd_asta_wall_icon_backx=0x7f020013;
        public static final int mrd_asta_wall_icon_recommend=0x7f020014;
        public static final int mrd_asta_wall_text_title=0x7f020015;
        public static final int oo=0x7f020016;
        public static final int retry=0x7f020017;
        public static final int ssss=0x7f020018;
        public static final int start=0x7f020019;
        public static final int top=0x7f02001a;
    }
    public static final class id {
        public static final int ScrollView=0x7f090000;
        public static final int ad_lists=0x7f090001;
        public static final int app_icon=0x7f090002;
        public static final int btn_review=0x7f090004;
        public static final int btn_store=0x7f090005;
        public static final int description=0x7f090006;
        public static final int mrd_asta_wall_icon1=0x7f09000c;
        public static final int mrd_asta_wall_icon10=0x7f090015;
        public static final int mrd_asta_wall_icon11=0x7f090016;
        public static final int mrd_asta_wall_icon12=0x7f090017;
        public static final int mrd_asta_wall_icon2=0x7f09000d;
        public static final int mrd_asta_wall_icon3=0x7f09000e;
        public static final int mrd_asta_wall_icon4=0x7f09000f;
        public static final int mrd_asta_wall_icon5=0x7f090010;
        public static final int mrd_asta_wall_icon6=0x7f090011;
        public static final int mrd_asta_wall_icon7=0x7f090012;
        public static final int mrd_asta_wall_icon8=0x7f090013;
        public static final int mrd_asta_wall_icon9=0x7f090014;
        public static final int mrd_asta_wall_loading=0x7f090018;
        public static final int mrd_asta_wall_progressbar=0x7f090019;
        public static final int mrd_asta_wall_title=0x7f09000b;
        public static final int myCell1=0x7f090007;
        public static final int myCell2=0x7f090008;
        public static final int myCell3=0x7f090009;
        public static final int myCell4=0x7f09000a;
        public static final int myCell7=0x7f09001b;
        public static final int ssss=0x7f09001a;
        public static final int title=0x7f090003;
        public static final int action_settings=0x7f09001c;
    }
    public static final class layout {
        public static final int activity_gamefeatview=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int custom_row=0x7f030002;
        public static final int icon=0x7f030003;
        public static final int main=0x7f030004;
        public static final int mitume=0x7f030005;
        public static final int mrd_asta_wall=0x7f030006;
        public static final int mrd_asta_wall_icon_large=0x7f030007;
        public static final int mrd_asta_wall_icon_medium=0x7f030008;
        public static final int mrd_asta_wall_icon_small=0x7f030009;
        public static final int mrd_asta_wall_l=0x7f03000a;
        public static final int ssss=0x7f03000b;
        public static final int yotume=0x7f03000c;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int aaa=0x7f040000;
        public static final int b=0x7f040001;
        public static final int gameover=0x7f040002;
        public static final int get=0x7f040003;
        public static final int kyahhoo=0x7f040004;
        public static final int llll=0x7f040005;
        public static final int music=0x7f040006;
        public static final int rere=0x7f040007;
        public static final int s=0x7f040008;
        public static final int sa=0x7f040009;
        public static final int tati=0x7f04000a;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello=0x7f060003;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
