package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

    public int Screen_X_Max;
    String Save_ZX_Filename = "";
    String D3_Head_Str;
    public int X_SFB, Y_SFB;
    public int Input_Select_No;
    int CQ0_QFQ1_HFQ2;
    public int TS_Open_Yes;
    int[] X1_Buf;
    int[] B3_Buf;
    int[] C11_Buf, C12_Buf;
    int[] D1_Buf, D2_Buf, D3_Buf;
    int[] J1_Buf;
    int[] Q1_Buf;
    int[] R1_Buf, R2_Buf, R3_Buf;


    // 左边选股
    private void Set_Left_Stock_Board(Canvas canvas, int[] Buf) {
        int x_sfb = X1_Buf[0];
        int y_sfb = X1_Buf[1];
        // A zero scale falls back to X_SFB and then to 1000, so x_sfb and y_sfb are never zero.
        // This keeps the division by x_sfb further down from throwing.
        if (x_sfb == 0) x_sfb = X_SFB;
        if (x_sfb == 0) x_sfb = 1000;
        if (y_sfb == 0) y_sfb = Y_SFB;
        if (y_sfb == 0) y_sfb = 1000;
        int x = Get_SF_Val(x_sfb, Buf, 2);
        int y = Get_SF_Val(y_sfb, Buf, 3);
        int L = Get_SF_Val(x_sfb, Buf, 4);
        int W = Get_SF_Val(y_sfb, Buf, 5);
        int BTB_Color = B3_Buf[1];
        int c1 = Set_color_By_Val(BTB_Color, 1);
        int c2 = Set_color_By_Val(BTB_Color, 2);
        int c3 = Set_color_By_Val(BTB_Color, 3);
        BTB_Color = B3_Buf[2];
        int c1_bt = Set_color_By_Val(BTB_Color, 1);
        int c2_bt = Set_color_By_Val(BTB_Color, 2);
        int c3_bt = Set_color_By_Val(BTB_Color, 3);
        int width = Get_SF_Val(x_sfb, Buf, 6);
        int High1 = Get_SF_Val(y_sfb, Buf, 7);
        Display_Fill_RoundRect(canvas, x, y, L, W, 7, c1_bt, c2_bt, c3_bt);
        // The order matters. First the full panel in the title colour, then the body inset by the
        // border, then the title band over the body's top. The square fill below hides the band's
        // rounded lower corners so it meets the body on a straight edge.
        Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width, W - 2 * width, 7, c1, c2, c3);
        Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width, High1 - width, 7, c1_bt, c2_bt, c3_bt);
        Display_Fill_Rect(canvas, x + width, y + High1 - width, L - 2 * width, width, c1_bt, c2_bt, c3_bt);
// 标题栏
        int hd_h = Get_SF_Val(y_sfb, Buf, 23);
        int hd_w = Get_SF_Val(x_sfb, Buf, 24);
        int hd_zb = Buf[25];
        int hz_h = Get_SF_Val(y_sfb, Buf, 26);
        int hz_w = Get_SF_Val(x_sfb, Buf, 27);
        int hz_zb = Buf[28];
        int Self_W_SFB = Get_SF_Val(y_sfb, Buf, 29);
        int Self_L_SFB = Get_SF_Val(x_sfb, Buf, 30);
        int Self_YS_SI = Buf[31];
        String Head_str = "待选股设置";
        // Centring assumes every character is hd_w wide. With L=600, a 5-character title and
        // hd_w=40, the text starts at x+300-100 = x+200.
        int bthz_x1 = x + L / 2 - Head_str.length() * hd_w / 2;
        int bthz_y1 = y + High1 / 2 - hd_h / 2;
        Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 0xff, 0xff, 0xff, Head_str);
        // The close button is placed from raw Buf values, not the scaled x/y. It is right-aligned
        // 3 units inside the panel's right edge and sits 1 unit below the border.
        C11_Buf[2] = Buf[2] + Buf[4] - C11_Buf[4] - 3;
        C11_Buf[3] = Buf[3] + Buf[6] + 1;
        Close_Anniu(canvas, C11_Buf);
        Display_Add_Click_Area(canvas, C11_Buf);
        int Add_Click_Area = Buf[38];
        // Each button is a 6-int record in Buf starting at si_f_1. The first record starts at 32,
        // and the others start at 42 and step by 6 up to 72. Indices 38–41 between them hold the
        // click-area value and the list and scroll-bar offsets.
        int si_f_1 = 32;
        BTB_Color = B3_Buf[3];
        c1 = Set_color_By_Val(BTB_Color, 1);
        c2 = Set_color_By_Val(BTB_Color, 2);
        c3 = Set_color_By_Val(BTB_Color, 3);
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "返回");
        si_f_1 = 42;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "全部");
        si_f_1 = 48;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "沪市");
        si_f_1 = 54;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "科创");
        si_f_1 = 60;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "深市");
        si_f_1 = 66;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "创业");
        si_f_1 = 72;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "任选");
        // The arrow sits 30 units right of the first selectable button's right edge, at x Buf[44]
        // plus width Buf[46].
        J1_Buf[2] = Buf[44] + Buf[46] + 30;
        // Input_Select_No 1..6 picks the button record at 42+6*(n-1), and the arrow's y is set to
        // that button's y plus half its height. For example, 3 uses Buf[57]+Buf[59]/2. Any other
        // value leaves J1_Buf[3] as it was from before.
        if (Input_Select_No == 1) J1_Buf[3] = Buf[45] + Buf[47] / 2;
        if (Input_Select_No == 2) J1_Buf[3] = Buf[51] + Buf[53] / 2;
        if (Input_Select_No == 3) J1_Buf[3] = Buf[57] + Buf[59] / 2;
        if (Input_Select_No == 4) J1_Buf[3] = Buf[63] + Buf[65] / 2;
        if (Input_Select_No == 5) J1_Buf[3] = Buf[69] + Buf[71] / 2;
        if (Input_Select_No == 6) J1_Buf[3] = Buf[75] + Buf[77] / 2;
        Arrow_Left_or_Right_from_Bufer_SF(canvas, J1_Buf);
        R1_Buf[2] = Buf[2] + Buf[40];
        D1_Buf[0] = Buf[2] + Buf[41];
        // The same board code (1 left, 2 right, 3 self) goes to both the scroll setup and the page
        // display, so the two must stay in step.
        int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 1;
        Open_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
        Display_One_Page_Result_SF(canvas, R1_Buf, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
        Dispaly_Scroll_Bar_SF(canvas, D1_Buf);
        // The prompt is drawn last so it lands on top of the board.
        if (TS_Open_Yes == 1) {
            // This converts the screen width into unscaled units and then centres the prompt. With
            // Screen_X_Max=1080 and x_sfb=1500, 1080*1000/1500 = 720, so the prompt's x is 360 -
            // Q1_Buf[4]/2.
            Q1_Buf[2] = Screen_X_Max * 1000 / x_sfb / 2 - Q1_Buf[4] / 2;
            // The prompt's top is fixed at 120 whatever the screen height.
            Q1_Buf[3] = 120;
            Y_or_N_TS_KT_SF(canvas, Q1_Buf);
        }
    }


    // 复权方式选择
    private void Select_CHUQUAN_Board(Canvas canvas, int[] Buf) {
        int x_sfb = X1_Buf[0];
        int y_sfb = X1_Buf[1];
        if (x_sfb == 0) x_sfb = X_SFB;
        if (x_sfb == 0) x_sfb = 1000;
        if (y_sfb == 0) y_sfb = Y_SFB;
        if (y_sfb == 0) y_sfb = 1000;
        int x = Get_SF_Val(x_sfb, Buf, 2);
        int y = Get_SF_Val(y_sfb, Buf, 3);
        int L = Get_SF_Val(x_sfb, Buf, 4);
        int W = Get_SF_Val(y_sfb, Buf, 5);
        int BTB_Color = B3_Buf[1];
        int c1 = Set_color_By_Val(BTB_Color, 1);
        int c2 = Set_color_By_Val(BTB_Color, 2);
        int c3 = Set_color_By_Val(BTB_Color, 3);
        BTB_Color = B3_Buf[2];
        int c1_bt = Set_color_By_Val(BTB_Color, 1);
        int c2_bt = Set_color_By_Val(BTB_Color, 2);
        int c3_bt = Set_color_By_Val(BTB_Color, 3);
        int width = Get_SF_Val(x_sfb, Buf, 6);
        int High1 = Get_SF_Val(y_sfb, Buf, 7);
        Display_Fill_Rect(canvas, x, y, L, W, c1_bt, c2_bt, c3_bt);
        Display_Fill_Rect(canvas, x + width, y + width, L - 2 * width, W - 2 * width, c1, c2, c3);
// 标题栏
        int hd_h = Get_SF_Val(y_sfb, Buf, 23);
        int hd_w = Get_SF_Val(x_sfb, Buf, 24);
        int hd_zb = Buf[25];
        int hz_h = Get_SF_Val(y_sfb, Buf, 26);
        int hz_w = Get_SF_Val(x_sfb, Buf, 27);
        int hz_zb = Buf[28];
        int Self_W_SFB = Get_SF_Val(y_sfb, Buf, 29);
        int Self_L_SFB = Get_SF_Val(x_sfb, Buf, 30);
        int Self_YS_SI = Buf[31];
        String str = "";
        int slt_c1 = 0x5e, slt_c2 = 0x5e, slt_c3 = 0x5e;
        // The inner height is split into three rows with integer division, and any remainder stays
        // blank at the bottom. With W=300 and width=6, each row is 288/3 = 96.
        int Per_H = (W - 2 * width) / 3;
        for (int i7 = 0; i7 < 3; i7++) {
            int hz_c1 = 0, hz_c2 = 0, hz_c3 = 0;
            // Only the row whose index equals CQ0_QFQ1_HFQ2 gets the grey fill and white text. The
            // other rows keep black text, and a value outside 0..2 highlights nothing.
            if (i7 == CQ0_QFQ1_HFQ2) {
                Display_Fill_Rect(canvas, x + width, y + width + i7 * Per_H, L - 2 * width, Per_H, slt_c1, slt_c2, slt_c3);
                hz_c1 = hz_c2 = hz_c3 = 0xff;
            }
            if (i7 == 0) str = "不复权";
            if (i7 == 1) str = "前复权";
            if (i7 == 2) str = "后复权";
            // The centring assumes three characters, which matches all three labels.
            int hz_x = x + L / 2 - hz_w * 3 / 2;
            int hz_y = y + width + i7 * Per_H + Per_H / 2 - hz_h / 2;
            Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y, hz_c1, hz_c2, hz_c3, str);
            // The separator thickness follows the x scale. It is 1 at x_sfb=1000 and 0 for any
            // x_sfb below 1000.
            MyLine(canvas, x + width, y + width + i7 * Per_H + Per_H, x + L - width, y + width + i7 * Per_H + Per_H, 1 * x_sfb / 1000, 0, 0, 0);
        }
    }


    //自选股设置
    private void Set_Self_Stock_Board(Canvas canvas, int[] Buf) {
        int x_sfb = X1_Buf[0];
        int y_sfb = X1_Buf[1];
        if (x_sfb == 0) x_sfb = X_SFB;
        if (x_sfb == 0) x_sfb = 1000;
        if (y_sfb == 0) y_sfb = Y_SFB;
        if (y_sfb == 0) y_sfb = 1000;
        int x = Get_SF_Val(x_sfb, Buf, 2);
        int y = Get_SF_Val(y_sfb, Buf, 3);
        int L = Get_SF_Val(x_sfb, Buf, 4);
        int W = Get_SF_Val(y_sfb, Buf, 5);
        int BTB_Color = B3_Buf[1];
        int c1 = Set_color_By_Val(BTB_Color, 1);
        int c2 = Set_color_By_Val(BTB_Color, 2);
        int c3 = Set_color_By_Val(BTB_Color, 3);
        BTB_Color = B3_Buf[2];
        int c1_bt = Set_color_By_Val(BTB_Color, 1);
        int c2_bt = Set_color_By_Val(BTB_Color, 2);
        int c3_bt = Set_color_By_Val(BTB_Color, 3);
        int width = Get_SF_Val(x_sfb, Buf, 6);
        int High1 = Get_SF_Val(y_sfb, Buf, 7);
        Display_Fill_RoundRect(canvas, x, y, L, W, 7, c1_bt, c2_bt, c3_bt);
        Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width, W - 2 * width, 7, c1, c2, c3);
        Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width, High1 - width, 7, c1_bt, c2_bt, c3_bt);
        Display_Fill_Rect(canvas, x + width, y + High1 - width, L - 2 * width, width, c1_bt, c2_bt, c3_bt);
// 标题栏
        int hd_h = Get_SF_Val(y_sfb, Buf, 23);
        int hd_w = Get_SF_Val(x_sfb, Buf, 24);
        int hd_zb = Buf[25];
        int hz_h = Get_SF_Val(y_sfb, Buf, 26);
        int hz_w = Get_SF_Val(x_sfb, Buf, 27);
        int hz_zb = Buf[28];
        int Self_W_SFB = Get_SF_Val(y_sfb, Buf, 29);
        int Self_L_SFB = Get_SF_Val(x_sfb, Buf, 30);
        int Self_YS_SI = Buf[31];
        String Head_str = "自选股设置";
        int bthz_x1 = x + L / 2 - Head_str.length() * hd_w / 2;
        int bthz_y1 = y + High1 / 2 - hd_h / 2;
        Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 0xff, 0xff, 0xff, Head_str);
        // C12_Buf is shared with Set_Right_Stock_Board. Each board overwrites its position before
        // drawing, so the position comes from whichever board drew last.
        C12_Buf[2] = Buf[2] + Buf[4] - C12_Buf[4] - 3;
        C12_Buf[3] = Buf[3] + Buf[6] + 1;
        Close_Anniu(canvas, C12_Buf);
        Display_Add_Click_Area(canvas, C12_Buf);
        int Add_Click_Area = Buf[38];
        int si_f_1 = 32;
        BTB_Color = B3_Buf[3];
        c1 = Set_color_By_Val(BTB_Color, 1);
        c2 = Set_color_By_Val(BTB_Color, 2);
        c3 = Set_color_By_Val(BTB_Color, 3);
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "返回");
        // The list is offset from the panel origin by Buf[40] and Buf[39], and the scroll bar x by
        // Buf[41]. These are raw Buf values, like the close button.
        R3_Buf[2] = Buf[2] + Buf[40];
        R3_Buf[3] = Buf[3] + Buf[39];
        D3_Buf[0] = Buf[2] + Buf[41];
        // The list heading is refreshed from Save_ZX_Filename on every draw, before the list
        // itself is drawn.
        D3_Head_Str = Delete_End_Name(Save_ZX_Filename);
        int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 3;
        Open_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
        Display_One_Page_Result_SF(canvas, R3_Buf, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
        Dispaly_Scroll_Bar_SF(canvas, D3_Buf);
        si_f_1 = 42;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "保存");
        si_f_1 = 48;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "导入");
        si_f_1 = 54;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "上移");
        si_f_1 = 60;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "下移");
        si_f_1 = 66;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "删除");
        si_f_1 = 72;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "清空");
        if (TS_Open_Yes == 1) {
            Q1_Buf[2] = Screen_X_Max * 1000 / x_sfb / 2 - Q1_Buf[4] / 2;
            Q1_Buf[3] = 120;
            Y_or_N_TS_KT_SF(canvas, Q1_Buf);
        }
    }

    // 选出股设置
    private void Set_Right_Stock_Board(Canvas canvas, int[] Buf) {
        int x_sfb = X1_Buf[0];
        int y_sfb = X1_Buf[1];
        if (x_sfb == 0) x_sfb = X_SFB;
        if (x_sfb == 0) x_sfb = 1000;
        if (y_sfb == 0) y_sfb = Y_SFB;
        if (y_sfb == 0) y_sfb = 1000;
        int x = Get_SF_Val(x_sfb, Buf, 2);
        int y = Get_SF_Val(y_sfb, Buf, 3);
        int L = Get_SF_Val(x_sfb, Buf, 4);
        int W = Get_SF_Val(y_sfb, Buf, 5);
        int BTB_Color = B3_Buf[1];
        int c1 = Set_color_By_Val(BTB_Color, 1);
        int c2 = Set_color_By_Val(BTB_Color, 2);
        int c3 = Set_color_By_Val(BTB_Color, 3);
        BTB_Color = B3_Buf[2];
        int c1_bt = Set_color_By_Val(BTB_Color, 1);
        int c2_bt = Set_color_By_Val(BTB_Color, 2);
        int c3_bt = Set_color_By_Val(BTB_Color, 3);
        int width = Get_SF_Val(x_sfb, Buf, 6);
        int High1 = Get_SF_Val(y_sfb, Buf, 7);
        Display_Fill_RoundRect(canvas, x, y, L, W, 7, c1_bt, c2_bt, c3_bt);
        Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width, W - 2 * width, 7, c1, c2, c3);
        Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width, High1 - width, 7, c1_bt, c2_bt, c3_bt);
        Display_Fill_Rect(canvas, x + width, y + High1 - width, L - 2 * width, width, c1_bt, c2_bt, c3_bt);
// 标题栏
        int hd_h = Get_SF_Val(y_sfb, Buf, 23);
        int hd_w = Get_SF_Val(x_sfb, Buf, 24);
        int hd_zb = Buf[25];
        int hz_h = Get_SF_Val(y_sfb, Buf, 26);
        int hz_w = Get_SF_Val(x_sfb, Buf, 27);
        int hz_zb = Buf[28];
        int Self_W_SFB = Get_SF_Val(y_sfb, Buf, 29);
        int Self_L_SFB = Get_SF_Val(x_sfb, Buf, 30);
        int Self_YS_SI = Buf[31];
        String Head_str = "选出股设置";
        int bthz_x1 = x + L / 2 - Head_str.length() * hd_w / 2;
        int bthz_y1 = y + High1 / 2 - hd_h / 2;
        Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 0xff, 0xff, 0xff, Head_str);
        C12_Buf[2] = Buf[2] + Buf[4] - C12_Buf[4] - 3;
        C12_Buf[3] = Buf[3] + Buf[6] + 1;
        Close_Anniu(canvas, C12_Buf);
        Display_Add_Click_Area(canvas, C12_Buf);
        int Add_Click_Area = Buf[38];
        int si_f_1 = 32;
        BTB_Color = B3_Buf[3];
        c1 = Set_color_By_Val(BTB_Color, 1);
        c2 = Set_color_By_Val(BTB_Color, 2);
        c3 = Set_color_By_Val(BTB_Color, 3);
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "返回");
        R2_Buf[2] = Buf[2] + Buf[40];
        R2_Buf[3] = Buf[3] + Buf[39];
        D2_Buf[0] = Buf[2] + Buf[41];
        int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 2;
        Open_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
        Display_One_Page_Result_SF(canvas, R2_Buf, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
        Dispaly_Scroll_Bar_SF(canvas, D2_Buf);
        si_f_1 = 42;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "保存");
        si_f_1 = 48;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "导入");
        // This board leaves out the records at 54 and 60 (上移/下移), so those button slots stay empty
        // here.
        si_f_1 = 66;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "删除");
        si_f_1 = 72;
        Anniu_3D_from_6int_Buf(canvas, x, y, Buf, si_f_1, Add_Click_Area, hz_h, hz_w, hz_zb, c1, c2, c3, "清空");
        if (TS_Open_Yes == 1) {
            Q1_Buf[2] = Screen_X_Max * 1000 / x_sfb / 2 - Q1_Buf[4] / 2;
            Q1_Buf[3] = 120;
            Y_or_N_TS_KT_SF(canvas, Q1_Buf);
        }
    }

}
