package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {
    public int Screen_X_Max;

    public int X_SFB;
    public int Y_SFB;

    /*
    1:正面，如手机屏幕
    2:手机在右边，右手持
    3:手机在下，面朝下
    4:手机在左边，左手持
*/
    int Face1_Right2_Down3_Left4;

    public int Read_File_Board_Open;
    public int FF1_XGZX2_ZX3_Guan4;
    int Set_Self_Stock_Board_Open;
    int Set_Right_Stock_Board_Open;
    int Select_CHUQUAN_Board_Open;
    int Set_ZHIBIAO_Board_Open;
    int Set_K_Style_Board_Open;
    int Draw_K_Line_ing = 0;
    int K_Stock_Code;

    int A_BOTTOM;
    int A_TOP;
    int WHOLE_Y_UNIT;
    int ABC_LEFT;
    int B_BOTTOM;
    int B_TOP;
    int BOTTOM_R_X;
    int Black1_White2;

    int K_BK_COLOR_1;
    int K_BK_COLOR_2;
    int K_BK_COLOR_3;
    int K_SUN_COLOR_1;
    int K_SUN_COLOR_2;
    int K_SUN_COLOR_3;

    int K_MOON_COLOR_1;
    int K_MOON_COLOR_2;
    int K_MOON_COLOR_3;
    int K_DOTL_COLOR_1;
    int K_DOTL_COLOR_2;
    int K_DOTL_COLOR_3;
    int K_Circle_x;
    int K_Circle_y;
    int K_Circle_r;

    int ZhiBiao_No = 0;
    int Hide_TS_Open_Yes = 0;


    int[] X1_Buf;
    int[] K1_Buf;
    int[] A22_Buf;
    int[] A23_Buf;
    int[] A26_Buf;
    int[] D3_Buf;
    int[] G3_Buf;
    int[] G4_Buf;
    int[] G5_Buf;
    int[] G6_Buf;
    int[] Gb_Buf;
    int[] Jb_Buf;
    int[] Jh_Buf;
    int[] R3_Buf;
    int[] W9_Buf;

    private void K_Line_Board(Canvas canvas, int[] Buf) {
        int x_sfb;//X_Screen_Fig_Base一图元所在设备的坐标比例，1000是标准图.
        int y_sfb;//Y_Screen_Fig_Base一图元所在设备的坐标比例，1000是标准图.

        // A scale of 0 falls back to the view-wide scale, then to 1000, so the divisions by x_sfb
        // and y_sfb below never see zero.
        x_sfb = X1_Buf[0];
        y_sfb = X1_Buf[1];
        if (x_sfb == 0) x_sfb = X_SFB;
        if (x_sfb == 0) x_sfb = 1000;
        if (y_sfb == 0) y_sfb = Y_SFB;
        if (y_sfb == 0) y_sfb = 1000;

        int x, y, L, W;
        x = Get_SF_Val(x_sfb, Buf, 2);
        y = Get_SF_Val(y_sfb, Buf, 3);
        L = Get_SF_Val(x_sfb, Buf, 4);
        W = Get_SF_Val(y_sfb, Buf, 5);

        if (Buf[9]==1) {
            K_BK_COLOR_1 = 0;
            K_BK_COLOR_2 = 0;
            K_BK_COLOR_3 = 0;
            K_SUN_COLOR_1 = 179;
            K_SUN_COLOR_2 = 101;
            K_SUN_COLOR_3 = 99;
            K_MOON_COLOR_1 = 92;
            K_MOON_COLOR_2 = 249;
            K_MOON_COLOR_3 = 254;
            K_DOTL_COLOR_1 = 90;
            K_DOTL_COLOR_2 = 0;
            K_DOTL_COLOR_3 = 0;
        } else {
            K_BK_COLOR_1 = 255;
            K_BK_COLOR_2 = 255;
            K_BK_COLOR_3 = 255;
            K_SUN_COLOR_1 = 210;
            K_SUN_COLOR_2 = 0;
            K_SUN_COLOR_3 = 0;
            K_MOON_COLOR_1 = 0;
            K_MOON_COLOR_2 = 125;
            K_MOON_COLOR_3 = 63;
            K_DOTL_COLOR_1 = 206;
            K_DOTL_COLOR_2 = 206;
            K_DOTL_COLOR_3 = 206;

        }

        Display_Fill_Rect(canvas, x, y, L, W, K_BK_COLOR_1, K_BK_COLOR_2, K_BK_COLOR_3);
        // Line widths use integer division, so x_sfb 1000 gives 2 px and any x_sfb under 500 gives
        // 0.
        Display_Rect_by_Line(canvas, x, y, L, W * 2, x_sfb * 2 / 1000, 180, 0, 0);
        MyLine(canvas, x, y + W, x + L, y + W, x_sfb * 2 / 1000, 180, 0, 0);


        Black1_White2 = Buf[9];
        int BTB_Color;
        if (Black1_White2 == 1)
            BTB_Color = 0;
        else
            BTB_Color = 255255255;
        int tb_c1 = Set_color_By_Val(BTB_Color, 1);
        int tb_c2 = Set_color_By_Val(BTB_Color, 2);
        int tb_c3 = Set_color_By_Val(BTB_Color, 3);

        Display_Fill_Rect(canvas, x + x_sfb * 1 / 1000, 0, L - 2 * x_sfb * 1 / 1000, y, tb_c1, tb_c2, tb_c3);
        Display_Rect_by_Line(canvas, x, 0, L, y, x_sfb * 2 / 1000, 180, 0, 0);

        int K_Up_H;
        K_Replace_Color();
        // Buf[7] or Buf[8] is a percentage of W for the upper band; W 600 with 70 gives K_Up_H
        // 420.
        if (Buf[6] == 0)
            K_Up_H = Buf[7] * W / 100;
        else
            K_Up_H = Buf[8] * W / 100;
        if ((K_Stock_Code != 0) && (K1_Buf[1] == 1)) {
            K_Circle_x = x + L / 2;
            // The direction circle is centred across the chart and raised above the upper/lower
            // divider by Jb_Buf[6], scaled by y_sfb.
            K_Circle_y = y + K_Up_H - Jb_Buf[6] * y_sfb / 1000;
            K_Direction_Circle(canvas);
        }
        MyLine(canvas, x, y + K_Up_H, x + L, y + K_Up_H, y_sfb * 2 / 1000, 180, 0, 0);

        int H_tiao = Get_SF_Val(y_sfb, Buf, 10);
        // Five dotted lines run from H_tiao down to about K_Up_H - H_tiao. With K_Up_H 420 and
        // H_tiao 20 the step is 95, giving offsets 20, 115, 210, 305 and 400.
        int UP_per_H = (K_Up_H - H_tiao * 2) / 4;
        int i;
        for (i = 0; i < 5; i++) {
            MyLine(canvas, x, y + H_tiao + i * UP_per_H, x + L, y + H_tiao + i * UP_per_H, x_sfb * 1 / 1000, K_DOTL_COLOR_1, K_DOTL_COLOR_2, K_DOTL_COLOR_3);
        }

        int K_Down_H = W - K_Up_H;
        int Down_per_H = (K_Down_H - H_tiao) / 2;
        for (i = 0; i < 2; i++) {
            MyLine(canvas, x, y + K_Up_H + H_tiao + i * Down_per_H, x + L, y + K_Up_H + H_tiao + i * Down_per_H, x_sfb * 1 / 1000, K_DOTL_COLOR_1, K_DOTL_COLOR_2, K_DOTL_COLOR_3);
        }

        // Indicators 2, 5 and 6 get two extra lines, one fifth of the lower band in from its top
        // and from its bottom.
        if ((ZhiBiao_No == 2) || (ZhiBiao_No == 5) || (ZhiBiao_No == 6)) {
            Down_per_H = (K_Down_H - H_tiao) / 5;

            MyLine(canvas, x, y + K_Up_H + H_tiao + Down_per_H, x + L, y + K_Up_H + H_tiao + Down_per_H, x_sfb * 1 / 1000, K_DOTL_COLOR_1, K_DOTL_COLOR_2, K_DOTL_COLOR_3);

            MyLine(canvas, x, y + W - Down_per_H, x + L, y + W - Down_per_H, x_sfb * 1 / 1000, K_DOTL_COLOR_1, K_DOTL_COLOR_2, K_DOTL_COLOR_3);

        }

        if (Face1_Right2_Down3_Left4 == 2) K_Line_Set_Auniu(canvas);
        // Screen_X_Max * 1000 / x_sfb turns the screen width from pixels into 1000-based units;
        // with 1080 px and x_sfb 1500 that is 720. The button then sits left of the R3 and D3
        // widths plus 1.9 times its own width.
        int temp_x = Screen_X_Max * 1000 / x_sfb - R3_Buf[4] - D3_Buf[2] - A22_Buf[4] - A22_Buf[4] * 90 / 100;
        A22_Buf[2] = temp_x;
        A22_Buf[3] = (y + K_Up_H) * 1000 / Y_SFB;
        Anniu_from_Buf_SF(canvas, A22_Buf, "");
        // The arrow is centred on the button. It sits at the button's top edge with flag 1 when
        // K1_Buf[6] is 0, otherwise at its bottom edge with flag 0.
        Jh_Buf[2] = A22_Buf[2] + A22_Buf[4] / 2;
        if (K1_Buf[6] == 0) {
            Jh_Buf[3] = A22_Buf[3];
            Jh_Buf[7] = 1;
        } else {
            Jh_Buf[3] = A22_Buf[3] + A22_Buf[5];
            Jh_Buf[7] = 0;
        }
        Arrow_Up_or_Down_from_Bufer_SF(canvas, Jh_Buf);


        if (K_Stock_Code != 0) {
            // These band bounds are stored in fields before Draw_K_Line runs, and Draw_K_Line_ing
            // is 1 only for the length of that call.
            A_TOP = y;
            A_BOTTOM = y + K_Up_H;
            WHOLE_Y_UNIT = H_tiao;
            ABC_LEFT = x;
            B_TOP = A_BOTTOM;
            B_BOTTOM = y + W;
            BOTTOM_R_X = x + L;
            Draw_K_Line_ing = 1;
                Draw_K_Line(canvas);
            Draw_K_Line_ing = 0;
        }
            if (Set_Self_Stock_Board_Open == 1) {
                temp_x = Screen_X_Max * 1000 / x_sfb;
                G3_Buf[2] = temp_x - G3_Buf[4];
                Set_Self_Stock_Board(canvas, G3_Buf);
            }


            if (Set_Right_Stock_Board_Open == 1) {
                temp_x = 0 / x_sfb;
                Gb_Buf[2] = temp_x;
                Set_Right_Stock_Board(canvas, Gb_Buf);
            }

            if (Set_ZHIBIAO_Board_Open == 1) {
                // Screen_X_Max * 500 / x_sfb is half the screen width in 1000-based units, so this
                // board is centred horizontally.
                temp_x = Screen_X_Max * 500 / x_sfb - G5_Buf[4] / 2;
                G5_Buf[2] = temp_x;
                Set_ZHIBIAO_Board(canvas, G5_Buf);
            }


            if (Set_K_Style_Board_Open == 1) {
                // The style board opens 3 units to the right of the A23 button.
                temp_x = A23_Buf[2] + A23_Buf[4] + 3;
                G6_Buf[2] = temp_x;
                Set_K_Style_Board(canvas, G6_Buf);
            }

            if (Select_CHUQUAN_Board_Open == 1) {
                // The rights-adjustment board is centred under the centre of the A26 button.
                temp_x = A26_Buf[2] + A26_Buf[4] / 2 - G4_Buf[4] / 2;
                G4_Buf[2] = temp_x;
                Select_CHUQUAN_Board(canvas, G4_Buf);
            }

            if (Read_File_Board_Open == 1) {
                temp_x = Screen_X_Max * 500 / x_sfb - W9_Buf[4] / 2;
                W9_Buf[2] = temp_x;
                Read_File_Board(canvas, W9_Buf, FF1_XGZX2_ZX3_Guan4);
            }

        if (Hide_TS_Open_Yes == 1) Hide_TS(canvas);
        Check_U_Key_2(canvas);
    }

    /**
     * Draws the direction pad around K_Circle_x/K_Circle_y. There are circles above and below,
     * each r from the centre, and circles left and right, each 5/3 r away. Half-size circles are
     * then drawn in line with the top of the K1_Buf area.
     */
    private void K_Direction_Circle(Canvas canvas) {
        int x_sfb;//X_Screen_Fig_Base一图元所在设备的坐标比例，1000是标准图.
        int y_sfb;//Y_Screen_Fig_Base一图元所在设备的坐标比例，1000是标准图.

        x_sfb = X1_Buf[0];
        y_sfb = X1_Buf[1];
        if (x_sfb == 0) x_sfb = X_SFB;
        if (x_sfb == 0) x_sfb = 1000;
        if (y_sfb == 0) y_sfb = Y_SFB;
        if (y_sfb == 0) y_sfb = 1000;
        int r = Get_SF_Val(x_sfb, K1_Buf, 14);
        K_Circle_r = r;
        int c_x = K_Circle_x;
        int c_y = K_Circle_y - r;
        int temp_L;
        int temp_W;

        // The marks inside each circle use the chart background colour, so they must be set before
        // any Display_Fill_Rect below.
        Jb_Buf[8] = K_BK_COLOR_1;
        Jb_Buf[9] = K_BK_COLOR_2;
        Jb_Buf[10] = K_BK_COLOR_3;

        int c_Color;
        if (K1_Buf[9] == 1)
            c_Color = 47047047;
        else
            c_Color = 240240240;
        int c_c1 = Set_color_By_Val(c_Color, 1);
        int c_c2 = Set_color_By_Val(c_Color, 2);
        int c_c3 = Set_color_By_Val(c_Color, 3);
        Display_Fill_Circle(canvas, c_x, c_y, r, c_c1, c_c2, c_c3);
        temp_L = (Jb_Buf[4] + Jb_Buf[5]) * x_sfb / 1000;
        temp_W = Jb_Buf[6] * y_sfb / 1000;
        Display_Fill_Rect(canvas, c_x - temp_L / 2, c_y - temp_W / 2, temp_L, temp_W, Jb_Buf[8], Jb_Buf[9], Jb_Buf[10]);
        temp_W = (Jb_Buf[4] + Jb_Buf[5]) * x_sfb / 1000;
        temp_L = Jb_Buf[6] * y_sfb / 1000;
        Display_Fill_Rect(canvas, c_x - temp_L / 2, c_y - temp_W / 2, temp_L, temp_W, Jb_Buf[8], Jb_Buf[9], Jb_Buf[10]);

        c_y = K_Circle_y + r;
        Display_Fill_Circle(canvas, c_x, c_y, r, c_c1, c_c2, c_c3);
        temp_L = (Jb_Buf[4] + Jb_Buf[5]) * x_sfb / 1000;
        temp_W = Jb_Buf[6] * y_sfb / 1000;
        Display_Fill_Rect(canvas, c_x - temp_L / 2, c_y - temp_W / 2, temp_L, temp_W, Jb_Buf[8], Jb_Buf[9], Jb_Buf[10]);

        //左右
        c_x = K_Circle_x - r * 5 / 3;
        int save_left_x = c_x;
        c_y = K_Circle_y;
        Display_Fill_Circle(canvas, c_x, c_y, r, c_c1, c_c2, c_c3);
        // Jb_Buf is shared, so its position and direction slots are overwritten in 1000-based
        // units for each arrow. With r 30, the side circles are 50 px from the centre.
        Jb_Buf[2] = (c_x - r / 2) * 1000 / x_sfb;
        Jb_Buf[3] = (c_y) * 1000 / y_sfb;
        Jb_Buf[7] = 1;
        Arrow_Left_or_Right_from_Bufer_SF(canvas, Jb_Buf);

        c_x = K_Circle_x + r * 5 / 3;
        int save_right_x = c_x;

        c_y = K_Circle_y;
        Display_Fill_Circle(canvas, c_x, c_y, r, c_c1, c_c2, c_c3);
        Jb_Buf[2] = (r / 2 + c_x) * 1000 / x_sfb;
        Jb_Buf[3] = (c_y) * 1000 / y_sfb;
        Jb_Buf[7] = 0;
        Arrow_Left_or_Right_from_Bufer_SF(canvas, Jb_Buf);

        //半径减半，在左右两侧再画小圆
        r = r / 2;
        c_y = Get_SF_Val(y_sfb, K1_Buf, 3) + Get_SF_Val(y_sfb, K1_Buf, 10) + r;
        c_x = save_right_x;
        Display_Fill_Circle(canvas, c_x, c_y, r, c_c1, c_c2, c_c3);
        temp_L = (Jb_Buf[4] + Jb_Buf[5]) * x_sfb / 1000;
        temp_W = Jb_Buf[6] * y_sfb / 1000;
        Display_Fill_Rect(canvas, c_x - temp_L / 2, c_y - temp_W / 2, temp_L, temp_W, Jb_Buf[8], Jb_Buf[9], Jb_Buf[10]);
        temp_W = (Jb_Buf[4] + Jb_Buf[5]) * x_sfb / 1000;
        temp_L = Jb_Buf[6] * y_sfb / 1000;
        Display_Fill_Rect(canvas, c_x - temp_L / 2, c_y - temp_W / 2, temp_L, temp_W, Jb_Buf[8], Jb_Buf[9], Jb_Buf[10]);

        c_x = save_left_x;
        Display_Fill_Circle(canvas, c_x, c_y, r, c_c1, c_c2, c_c3);
        temp_L = (Jb_Buf[4] + Jb_Buf[5]) * x_sfb / 1000;
        temp_W = Jb_Buf[6] * y_sfb / 1000;
        Display_Fill_Rect(canvas, c_x - temp_L / 2, c_y - temp_W / 2, temp_L, temp_W, Jb_Buf[8], Jb_Buf[9], Jb_Buf[10]);

    }


}
