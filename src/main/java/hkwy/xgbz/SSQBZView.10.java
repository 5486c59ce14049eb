package hkwy.xgbz;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

/**
 * Debug page view. Positions and sizes are per-mille of X_SFB and Y_SFB, so 950 means 95% of
 * X_SFB.
 */
public class SSQBZView extends View
{
	public int Screen_X_Max;
	public int Screen_Y_Max;

    public int X_SFB;
    public int Y_SFB;

    int SDK_Ver=0;

    public int U_Key0 = 0;

    public int statusBarHeight;

	public int BZScreen_X_Max; //标准显示屏幕尺寸
	public int BZScreen_Y_Max; //标准显示屏幕尺寸

    public int Display_Add_Click_Area_Yes; //点击区域是否扩大

    public int U_Key1;
    public int U_Key2;

    int Door_Page_No;
    int ab_Down_OK_CX;

    int UserHK_Face_cx_all;
    int UserHK_Face_ZC_all;
    int UserHK_Yesterday_New_Face_cx;
    int UserHK_Yesterday_Old_Face_cx;
    int UserHK_Yesterday_ZC_Face_cx;
    int UserHK_Taday_New_Face_cx;
    int UserHK_Taday_Old_Face_cx;
    int UserHK_Taday_ZC_Face_cx;
    int UserHK_Log_Max;
    byte[] UserHK_Log_Max_ZCM;

    int UserCP_Face_cx_all;
    int UserCP_Face_ZC_all;
    int UserCP_Yesterday_New_Face_cx;
    int UserCP_Yesterday_Old_Face_cx;
    int UserCP_Yesterday_ZC_Face_cx;
    int UserCP_Taday_New_Face_cx;
    int UserCP_Taday_Old_Face_cx;
    int UserCP_Taday_ZC_Face_cx;
    int UserCP_Log_Max;
    byte[] UserCP_Log_Max_ZCM;

    int ZC_All_cx;

    public int Disp_Val1;
    public int Disp_Val2;
    public int Disp_Val3;
    public int Disp_Val4;
    public int Disp_Val5;
    public int U_Key3;
    public int Disp_Val6;
    public int Disp_Val7;
    public int Disp_Val8;
    public int Disp_Val9;
    public int Disp_Val10;
    public int Disp_Val11;
    public int U_Key4;
    public int Disp_Val12;
    public int Disp_Val13;
    public int U_Key5;
    public int U_Key6;

    byte[] Temp_Bufer;

    public int U_Key7;
    public int U_Key8;

    String Build_Serial;

    public int U_Key9;
    public int U_Key10;
    public int U_Key11;
    public int U_Key12;

    int[] A2_Buf;
    int[] A9_Buf;
    int[] A8_Buf;
    int[] A64_Buf;
    int[] A65_Buf;
    int[] A66_Buf;
    int[] Ah_Buf;
    int[] Ak_Buf;

    /**
     * Draws one of two info pages chosen by Door_Page_No, then a shared bottom area with counters
     * and buttons. The A*_Buf arrays need at least six entries, because indices 2..5 are read
     * below.
     */
    private void Display_Door(Canvas canvas)
    {
        int x1 = 0,y1 = 0;
        int L, W;
        int hz_w, hz_h;
        int c1 = 0, c2 = 55, c3 = 0;   //背景

        L = X_SFB * 950 / 1000;
        W = Y_SFB * 520 / 1000;

        Display_Fill_Rect(canvas, x1, y1, L, W, c1, c2, c3);   //显示背景区域

        hz_h = Y_SFB * 22 / 1000;
        hz_w = X_SFB * 12 / 1000;

        int cha_ZB = 99;
        c1 = 255;
        c2 = 255;
        c3 = 255;

        // Page 1 shows screen and scale values, the Temp_Bufer dump and the k/v columns. Any other
        // page number shows the Build fields.
        if(Door_Page_No==1) {
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, X_SFB * 10 / 1000, Y_SFB * 3 / 1000, c1, c2, c3, "" + Screen_X_Max + "*" + Screen_Y_Max);
            // Recomputes the scale from the raw sizes, so it can be compared with the X_SFB
            // actually in use. A BZScreen_X_Max of 0 throws ArithmeticException.
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, X_SFB * 200 / 1000, Y_SFB * 3 / 1000, c1, c2, c3, "X_SFB=" + (Screen_X_Max * 1000 / BZScreen_X_Max) );
            // The status bar height is removed before scaling, so this is the usable height only.
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, X_SFB * 400 / 1000, Y_SFB * 3 / 1000, c1, c2, c3, "Y_SFB=" + ((Screen_Y_Max-statusBarHeight) * 1000 / BZScreen_Y_Max) );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, X_SFB * 600 / 1000, Y_SFB * 3 / 1000, c1, c2, c3, "Head=" + statusBarHeight );

            x1 = X_SFB * 10 / 1000;
            y1 = Y_SFB * 30 / 1000;

            hz_h = Y_SFB * 22 / 1000;
            hz_w = X_SFB * 12 / 1000;
            cha_ZB = 99;
            c1 = 255;
            c2 = 255;
            c3 = 255;

            int i, Temp_buf_x;
            String str_temp;
            int y_add = Y_SFB * 24 / 1000;
            // Ten rows of 20 bytes each, starting at offsets 0, 20, ..., 180. Together they cover
            // offsets 0..199 of Temp_Bufer.
            for (i = 0; i < 10; i++) {
                Temp_buf_x = 0 + i * 20;
                str_temp = Bufer_to_String(Temp_Bufer, Temp_buf_x, 20);
                Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + i * y_add, c1, c2, c3, str_temp);
            }

            hz_w = X_SFB * 14 / 1000;
            int key_h = Y_SFB * 22 / 1000;
            int key_y_add = Y_SFB * 20 / 1000;
            int key_x = X_SFB * 380 / 1000;
            hz_h = Y_SFB * 22 / 1000;
            y_add = Y_SFB * 24 / 1000;

            x1 = X_SFB * 700 / 1000;
            y1 = Y_SFB * 30 / 1000;

            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 0, c1, c2, c3, "k1=" + U_Key1);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 1, c1, c2, c3, "k2=" + U_Key2);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 2, c1, c2, c3, "k3=" + U_Key3);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 3, c1, c2, c3, "k4=" + U_Key4);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 4, c1, c2, c3, "k5=" + U_Key5);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 5, c1, c2, c3, "k6=" + U_Key6);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 6, c1, c2, c3, "k7=" + U_Key7);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 7, c1, c2, c3, "k8=" + U_Key8);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 8, c1, c2, c3, "k9=" + U_Key9);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 9, c1, c2, c3, "k10=" + U_Key10);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 10, c1, c2, c3, "k11=" + U_Key11);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 11, c1, c2, c3, "k12=" + U_Key12);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 12, c1, c2, c3, "k0=" + U_Key0);

            x1 = X_SFB * 790 / 1000;
            y1 = Y_SFB * 30 / 1000;

            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 0, c1, c2, c3, "v1=" + Disp_Val1);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 1, c1, c2, c3, "v2=" + Disp_Val2);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 2, c1, c2, c3, "v3=" + Disp_Val3);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 3, c1, c2, c3, "v4=" + Disp_Val4);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 4, c1, c2, c3, "v5=" + Disp_Val5);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 5, c1, c2, c3, "v6=" + Disp_Val6);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 6, c1, c2, c3, "v7=" + Disp_Val7);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 7, c1, c2, c3, "v8=" + Disp_Val8);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 8, c1, c2, c3, "v9=" + Disp_Val9);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 9, c1, c2, c3, "v10=" + Disp_Val10);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 10, c1, c2, c3, "v11=" + Disp_Val11);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 11, c1, c2, c3, "v12=" + Disp_Val12);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1 + y_add * 12, c1, c2, c3, "v13=" + Disp_Val13);
        }else{
            // The font size set in this branch (hz_w 17, hz_h 20) carries on into the shared
            // bottom row. That row's text size therefore differs between pages.
            x1 = X_SFB * 10 / 1000;
            y1 = Y_SFB * 2 / 1000;
            hz_w = X_SFB * 17 / 1000;
            int y_add = Y_SFB * 21 / 1000;
            hz_h = Y_SFB * 20/1000;
            cha_ZB = 99;
            // Each field shows its length in brackets before the value, so empty or padded values
            // can still be seen.
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*0, c1, c2, c3, "BOARD="+"("+Build.BOARD.length()+")"+Build.BOARD );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*1, c1, c2, c3, "BRAND="+"("+Build.BRAND.length()+")"+Build.BRAND );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*2, c1, c2, c3, "CPU_ABI="+"("+Build.CPU_ABI.length()+")"+Build.CPU_ABI );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*3, c1, c2, c3, "DEVICE="+"("+Build.DEVICE.length()+")"+Build.DEVICE );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*4, c1, c2, c3, "DISPLAY="+"("+Build.DISPLAY.length()+")"+Build.DISPLAY );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*5, c1, c2, c3, "ID="+"("+Build.ID.length()+")"+Build.ID );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*6, c1, c2, c3, "MANUFACTURER="+"("+Build.MANUFACTURER.length()+")"+Build.MANUFACTURER);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*7, c1, c2, c3, "MODEL="+"("+Build.MODEL.length()+")"+Build.MODEL );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*8, c1, c2, c3, "PRODUCT="+"("+Build.PRODUCT.length()+")"+Build.PRODUCT );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*9, c1, c2, c3, "TAGS="+"("+Build.TAGS.length()+")"+Build.TAGS );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*10, c1, c2, c3, "SERIAL="+"("+Build.SERIAL.length()+")"+Build.SERIAL );
            // A short SERIAL leaves room on the same row, so Build_Serial is drawn 18 character
            // widths to the right.
            if(Build.SERIAL.length()<=7)
                Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + hz_w * 18, y1 + y_add * 10, c1, c2, c3, "(" + Build_Serial + ")");
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1+y_add*11, c1, c2, c3, "TYPE="+"("+Build.TYPE.length()+")"+Build.TYPE );
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1+X_SFB*300/1000, y1+y_add*11, c1, c2, c3, "USER="+"("+Build.USER.length()+")"+Build.USER );
        }

        int temp=ab_Down_OK_CX;
        // Applying both XORs equals one XOR with 0x16. For example, a stored 0x16 shows as 0, and
        // a stored 0 shows as 22.
        temp = temp^0x5a^0x4c;

        {
            x1 = X_SFB * 30 / 1000;
            // The bottom row sits at 296 per-mille (264 + 32) and uses whatever font size the page
            // branch left.
            y1 = Y_SFB * 264 / 1000 + Y_SFB * 32 / 1000;
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1, c1, c2, c3, "ZC总：" + ZC_All_cx);

            x1 = X_SFB * 230 / 1000;
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1, c1, c2, c3, "Down_OK_CX="+temp);

            x1 = X_SFB * 500 / 1000;
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1, c1, c2, c3, "SDK_Ver="+SDK_Ver);
        }

        // The font is reset here so the buttons and labels look the same on both pages.
        hz_h = Y_SFB * 22 / 1000;
        hz_w = X_SFB * 23 / 1000;
        cha_ZB = 60;

        x1 = X_SFB * 2 / 1000;
        y1 = Y_SFB * 332 / 1000;

        Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1, c1, c2, c3, "显示扩大面积");

        // The y position of this button is forced to 326 on every draw, whatever value was stored
        // before.
        A8_Buf[3] = 326;
        Anniu_from_Buf_SF(canvas, A8_Buf, "开关");
        // Clears a half-button-wide box just right of the button, with a 4-unit gap, so the on/off
        // label does not overdraw the old one.
        Display_Fill_Rect(canvas, (A8_Buf[2] + A8_Buf[4] + 4) * X_SFB / 1000, A8_Buf[3] * Y_SFB / 1000,
                A8_Buf[4] * X_SFB / 2000, A8_Buf[5] * Y_SFB / 1000, 0, 0, 0);

        if(Display_Add_Click_Area_Yes==1)
        {
            // Adding half the button height and subtracting half the text height centres the label
            // vertically on the button.
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, (A8_Buf[2] + A8_Buf[4] + 4) * X_SFB / 1000, (A8_Buf[3] + A8_Buf[5] / 2) * Y_SFB / 1000-hz_h/2, c1, c2, c3, "开");
        }else{
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, (A8_Buf[2] + A8_Buf[4] + 4) * X_SFB / 1000, (A8_Buf[3] + A8_Buf[5] / 2) * Y_SFB / 1000-hz_h/2, c1, c2, c3, "关");
        }

        Anniu_from_Buf_SF(canvas, Ah_Buf, "文件");
        Anniu_from_Buf_SF(canvas, A2_Buf, "屏当");
        Anniu_from_Buf_SF(canvas, A9_Buf, "屏校");
        Anniu_from_Buf_SF(canvas, Ak_Buf, "测试");

        Anniu_from_Buf_SF(canvas, A66_Buf, "翻页");
        // Same clearing box as for A8_Buf, here used for the page number.
        Display_Fill_Rect(canvas, (A66_Buf[2] + A66_Buf[4] + 4) * X_SFB / 1000, A66_Buf[3] * Y_SFB / 1000,
                A66_Buf[4] * X_SFB / 2000, A66_Buf[5] * Y_SFB / 1000, 0, 0, 0);
        Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, (A66_Buf[2] + A66_Buf[4] + 4) * X_SFB / 1000, (A66_Buf[3] + A66_Buf[5] / 2) * Y_SFB / 1000-hz_h/2, c1, c2, c3, ""+Door_Page_No);

        Anniu_from_Buf_SF(canvas, A64_Buf, "sj刷");
        Anniu_from_Buf_SF(canvas, A65_Buf, "pc刷");

        {
            //HK 显示
            x1 = (A64_Buf[2] + A64_Buf[4] + 5) * X_SFB / 1000;
            y1 = (A64_Buf[3] + A64_Buf[5] / 2) * Y_SFB / 1000-hz_h/2;

            // Column step is seven characters, each at cha_ZB percent of hz_w, plus a small gap.
            // With X_SFB = 1000: 23*7*60/100 + 6 = 102.
            int x_add = hz_w * 7 * cha_ZB / 100 + X_SFB * 6 / 1000;

            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1, c1, c2, c3, "总" + UserHK_Face_cx_all);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 1, y1, c1, c2, c3, "册" + UserHK_Face_ZC_all);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 2, y1, c1, c2, c3, "Y新" + UserHK_Yesterday_New_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 3, y1, c1, c2, c3, "Y旧" + UserHK_Yesterday_Old_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 4, y1, c1, c2, c3, "Y册" + UserHK_Yesterday_ZC_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 5, y1, c1, c2, c3, "T新" + UserHK_Taday_New_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 6, y1, c1, c2, c3, "T旧" + UserHK_Taday_Old_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 7, y1, c1, c2, c3, "T册" + UserHK_Taday_ZC_Face_cx);

            y1 = y1 + Y_SFB * 30 / 1000;
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1, c1, c2, c3, "(HK) Log_max=" + UserHK_Log_Max);

            // Decodes with the platform default charset. A null array throws NullPointerException.
            String str_temp= new String(UserHK_Log_Max_ZCM);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x_add*2+x1+X_SFB*60/1000, y1, c1, c2, c3, str_temp);

            ///////////////////////////////////////////////////////////////////////
            //  厂牌 显示
            y1 = (A65_Buf[3] + A65_Buf[5] / 2) * Y_SFB / 1000-hz_h/2;

            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1, c1, c2, c3, "总" + UserCP_Face_cx_all);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 1, y1, c1, c2, c3, "册" + UserCP_Face_ZC_all);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 2, y1, c1, c2, c3, "Y新" + UserCP_Yesterday_New_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 3, y1, c1, c2, c3, "Y旧" + UserCP_Yesterday_Old_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 4, y1, c1, c2, c3, "Y册" + UserCP_Yesterday_ZC_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 5, y1, c1, c2, c3, "T新" + UserCP_Taday_New_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 6, y1, c1, c2, c3, "T旧" + UserCP_Taday_Old_Face_cx);
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1 + x_add * 7, y1, c1, c2, c3, "T册" + UserCP_Taday_ZC_Face_cx);

            y1 = y1 + Y_SFB * 30 / 1000;
            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x1, y1, c1, c2, c3, "(CP) Log_max=" + UserCP_Log_Max);

            str_temp= new String(UserCP_Log_Max_ZCM);

            Display_one_str_new(canvas, hz_h, hz_w, cha_ZB, x_add*2+x1+X_SFB*60/1000, y1, c1, c2, c3, str_temp);

        }
    }

    /**
     * Converts one layout entry to pixels. Values 4000..9999 are returned unchanged. Every other
     * value, including negatives, is scaled per mille of Screen_XY_Max. For example, with 1080 an
     * entry of 500 gives 540, while 5000 stays 5000.
     */
    private int Get_SF_Val(int Screen_XY_Max,int []Buf,int SI)
    {
        int ret_val = 0;

        ret_val=Buf[SI];

        if((ret_val<4000)||(ret_val>=10000))//4000~9999 之间的值原样返回，其余按比例缩放
        {
            ret_val=ret_val*Screen_XY_Max/1000;
        }

        return ret_val;
    }

    /**
     * Scales a width measured on the standard screen to the real screen, truncating. For example,
     * with Screen_X_Max 1080 and BZScreen_X_Max 720, 100 becomes 150. A BZScreen_X_Max of 0 throws
     * ArithmeticException.
     */
    private int Get_XD_X_Val(int y)
    {
        int ret_val;

        ret_val=Screen_X_Max*y/BZScreen_X_Max;

        return ret_val;
    }

    /**
     * Same scaling as Get_XD_X_Val, applied to y[SI]. SI must be a valid index.
     */
    private int Get_XD_X_Val_ByBuf(int []y,int SI)
    {
        int ret_val;

        ret_val=Screen_X_Max*y[SI]/BZScreen_X_Max;

        return ret_val;
    }

}
