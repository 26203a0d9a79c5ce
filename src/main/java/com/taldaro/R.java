package com.taldaro;

public final class R {
    public static final class array {
        public static final int newArrayKey0=0x7f050001;
        public static final int test=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int close=0x7f020000;
        public static final int edit_txt_img=0x7f020001;
        public static final int face=0x7f020002;
        public static final int face_p=0x7f020003;
        public static final int face_r=0x7f020004;
        public static final int feedback=0x7f020005;
        public static final int h1=0x7f020006;
        public static final int h10=0x7f020007;
        public static final int h11=0x7f020008;
        public static final int h2=0x7f020009;
        public static final int h3=0x7f02000a;
        public static final int h4=0x7f02000b;
        public static final int h5=0x7f02000c;
        public static final int h6=0x7f02000d;
        public static final int h7=0x7f02000e;
        public static final int h8=0x7f02000f;
        public static final int h9=0x7f020010;
        public static final int heart=0x7f020011;
        public static final int icon=0x7f020012;
        public static final int icon_m=0x7f020013;
        public static final int mail=0x7f020014;
        public static final int mail_p=0x7f020015;
        public static final int mail_r=0x7f020016;
        public static final int more=0x7f020017;
        public static final int next_img=0x7f020018;
        public static final int ok=0x7f020019;
        public static final int progress=0x7f02001a;
        public static final int rate=0x7f02001b;
        public static final int res=0x7f02001c;
        public static final int res_p=0x7f02001d;
        public static final int res_r=0x7f02001e;
        public static final int result=0x7f02001f;
        public static final int scan_bar=0x7f020020;
        public static final int share=0x7f020021;
        public static final int share_p=0x7f020022;
        public static final int share_r=0x7f020023;
        public static final int splass_img=0x7f020024;
        public static final int thumb=0x7f020025;
        public static final int zoom=0x7f020026;
    }
    public static final class id {
        public static final int add=0x7f080006;
        public static final int adview=0x7f080007;
        public static final int edt_first=0x7f080002;
        public static final int edt_sec=0x7f080004;
        public static final int feedback=0x7f080019;
        public static final int gilinLay=0x7f080000;
        public static final int imageView1=0x7f080010;
        public static final int imageView2=0x7f080012;
        public static final int imageView3=0x7f080011;
        public static final int imageView4=0x7f080013;
        public static final int imageview_scanbar=0x7f080008;
        public static final int more=0x7f080018;
        public static final int next_bt1=0x7f080005;
        public static final int progress_bar=0x7f08000e;
        public static final int rate=0x7f080017;
        public static final int reBut1=0x7f080014;
        public static final int rslt_frstplr=0x7f080009;
        public static final int rslt_secplr=0x7f080016;
        public static final int tiCont=0x7f08000b;
        public static final int tirow3=0x7f08000c;
        public static final int view_frst=0x7f08000a;
        public static final int view_sec=0x7f080015;
        public static final int widget=0x7f08000f;
        public static final int widget92=0x7f08000d;
        public static final int tx_bt=0x7f080001;
        public static final int tx_btsec=0x7f080003;
    }
    public static final class layout {
        public static final int for_set_name=0x7f030000;
        public static final int for_test=0x7f030001;
        public static final int main=0x7f030002;
        public static final int prog=0x7f030003;
        public static final int result=0x7f030004;
        public static final int secscan=0x7f030005;
    }
    public static final class menu {
        public static final int fmenu=0x7f070000;
    }
    public static final class raw {
        public static final int scan=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int fbAPP_ID=0x7f060004;
        public static final int fbDescription=0x7f060007;
        public static final int fbImageUrl=0x7f060008;
        public static final int fbLink=0x7f060006;
        public static final int fbMessage=0x7f060009;
        public static final int fbName=0x7f060005;
        public static final int hello=0x7f060000;
        public static final int promomailbody=0x7f060002;
        public static final int promomailsubject=0x7f060003;
    }
}
