package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/**
 * A chart view. The float fields below are read by the label code right after the matching
 * Get_Val_of_* call, so each value is only meaningful once that call has run for the current
 * DAY_SI.
 */
public class SSQBZView extends View {
	float Val_K_of_KDJ,Val_D_of_KDJ,Val_J_of_KDJ;
	float UPPER,MID,LOWER;
	float PDI,MDI,ADX,ADXR;
	float AR_VAL,BR_VAL;
	float DIFF,DEA,MACD;
	/**
	 * Scale factors in thousandths: a length L becomes L * SFB / 1000. For example, X_SFB 1080
	 * turns 2 into 2160 / 1000 = 2 after integer division.
	 */
	public int Y_SFB,X_SFB;
	int ABC_LEFT;
	int A_TOP;
	int B_TOP;
	int ZhiBiao_No;
	
    int K1_Buf[];
    int C10_Buf[];
    int A22_Buf[];
    
    int ZB_bufer[];//指标数据:前面是参数,其后是各线颜色(每条线3个值)

    //显示均线值及所选指标的名称与数值,数值为65535时表示无效,不显示
    private void Display_Ma_and_ZhiBiao_Val(Canvas canvas, byte[] bufer, int DAY_SI) {
        String D_str = "";
        String str, str1, str2;
        float f = 0;
        int i1, N_Day, Val, c1, c2, c3, L, per_leng, Fist_x0;
        int x0, x1, x_add, x_a, leng, hz_cx, zm_cx;
        int t_c1, t_c2, t_c3;
        int Obv_Val;
        // Large font by default. hx_zb is the percent of hx_w that one narrow character takes;
        // wide characters take a full hx_w.
        int hx_h = Get_SF_Val(Y_SFB, K1_Buf, 24);
        int hx_w = Get_SF_Val(X_SFB, K1_Buf, 25);
        int hx_zb = K1_Buf[26];
        // Y_SFB * 1 / 1000 is 0 whenever Y_SFB is below 1000, so the labels then sit exactly on
        // A_TOP.
        int y0 = A_TOP + Y_SFB * 1 / 1000;

        //5条均线
        Get_ZhiBiao_SI(0);
        for (i1 = 0; i1 < 5; i1++) {
            N_Day = ZB_bufer[i1];
            Val = Get_Val_of_Ma_N(bufer, DAY_SI, N_Day);
            // Values come back in hundredths, so 1234 prints as "12.34".
            f = Val / 100.0f;
            str2 = String.format("%.2f", f);
            c1 = ZB_bufer[i1 * 3 + 5 + 0];
            c2 = ZB_bufer[i1 * 3 + 5 + 1];
            c3 = ZB_bufer[i1 * 3 + 5 + 2];
            // Usable label width, shared equally by the five averages. It is the same on every
            // pass; only i1 changes the slot.
            L = Get_SF_Val(X_SFB, K1_Buf, 4) - C10_Buf[4] * X_SFB / 1000 - 2;
            x_add = L / 5;
            str1 = "" + ZB_bufer[4];
            // Estimated label width: narrow characters at hx_zb percent, plus one full hx_w for
            // the single wide character. For example, 7 narrow characters with hx_w 20 and hx_zb
            // 60 give 7*20*60/100 + 20 = 104.
            per_leng = (str1.length() + str2.length()) * hx_w * hx_zb / 100 + hx_w;
            // If a label overflows its slot, the small font is tried. The switch is never undone
            // inside the loop, so every later average label also uses the small font.
            if (per_leng > x_add) {
                //放不下时改用小字体
                hx_h = Get_SF_Val(Y_SFB, K1_Buf, 27);
                hx_w = Get_SF_Val(X_SFB, K1_Buf, 28);
                hx_zb = K1_Buf[29];
                per_leng = (str1.length() + str2.length()) * hx_w * hx_zb / 100 + hx_w;
                if (per_leng < x_add) {
                    Fist_x0 = ABC_LEFT + X_SFB * 2 / 1000 + (x_add - per_leng) / 2;
                } else {
                    // Still too wide even in the small font, so it is left-aligned instead of
                    // centred; a centring offset would be negative and push it left of ABC_LEFT.
                    Fist_x0 = ABC_LEFT + X_SFB * 2 / 1000;
                }
            } else {
                // Centred within its slot. For example, slot 150 and width 104 give an offset of
                // 23.
                Fist_x0 = ABC_LEFT + X_SFB * 2 / 1000 + (x_add - per_leng) / 2;
            }
            x0 = Fist_x0 + i1 * x_add;
            str1 = "" + ZB_bufer[i1];
            D_str = str1 + "\u65e5" + str2;
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
        }

        //所选指标
        hx_h = Get_SF_Val(Y_SFB, K1_Buf, 24);
        hx_w = Get_SF_Val(X_SFB, K1_Buf, 25);
        hx_zb = 60;
        x0 = ABC_LEFT + X_SFB * 2 / 1000;
        y0 = B_TOP + Y_SFB * 1 / 1000;
        // Title colour is blue by default and changes only when K1_Buf[9] is exactly 1.
        t_c1 = 0;
        t_c2 = 0;
        t_c3 = 255;
        if (K1_Buf[9] == 1) {
            t_c1 = 250;
            t_c2 = 250;
            t_c3 = 0;
        }
        // Right edge that the value columns share out.
        x_a = A22_Buf[2] * X_SFB / 1000;
        // The branches test distinct numbers, so at most one runs. Any other ZhiBiao_No draws only
        // the averages.
        if (ZhiBiao_No == 1) {
            // Reloads ZB_bufer for this indicator. From here on the slots hold this indicator's
            // parameters, then its colours, so the MA layout no longer applies.
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u91cf\u5747\u7ebfVOL(" + ZB_bufer[0] + "," + ZB_bufer[1] + "," + ZB_bufer[2] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 3;
            zm_cx = leng - hz_cx;
            // Values start after the title: hz_cx wide characters plus one extra hx_w as a gap,
            // then the narrow characters at hx_zb percent.
            x1 = hx_w * 4 + x0 + zm_cx * hx_w * hx_zb / 100;
            // Equal columns up to x_a. For example, x_a 1000 and x1 400 over 3 values give columns
            // 200 apart.
            x_add = (x_a - x1) / 3;
            for (i1 = 0; i1 < 3; i1++) {
                N_Day = ZB_bufer[i1];
                Val = Get_Val_of_MaVOL_N(bufer, DAY_SI, N_Day);
                str1 = "" + Val;
                // Colours start right after the three parameters, at slot 3. Every branch uses its
                // own parameter count as this offset.
                c1 = ZB_bufer[i1 * 3 + 3 + 0];
                c2 = ZB_bufer[i1 * 3 + 3 + 1];
                c3 = ZB_bufer[i1 * 3 + 3 + 2];
                x0 = x1 + i1 * x_add;
                D_str = ZB_bufer[i1] + "\u65e5" + str1;
                Display_one_str_new(canvas, hx_h, hx_w, 56, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 2) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u76f8\u5bf9\u5f3a\u5f31RSI(" + ZB_bufer[0] + "," + ZB_bufer[1] + "," + ZB_bufer[2] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 5 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 3;
            for (i1 = 0; i1 < 3; i1++) {
                N_Day = ZB_bufer[i1];
                f = Get_Val_of_RSI_N(bufer, DAY_SI, N_Day);
                // 65535 marks an invalid value. Since f is a float, only an exact 65535 is
                // blanked; the name and day count are still drawn.
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                c1 = ZB_bufer[i1 * 3 + 3 + 0];
                c2 = ZB_bufer[i1 * 3 + 3 + 1];
                c3 = ZB_bufer[i1 * 3 + 3 + 2];
                x0 = x1 + i1 * x_add;
                D_str = ZB_bufer[i1] + "\u65e5" + str1;
                Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 3) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u4e56\u79bb\u7387BIAS(" + ZB_bufer[0] + "," + ZB_bufer[1] + "," + ZB_bufer[2] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 5 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 3;
            for (i1 = 0; i1 < 3; i1++) {
                N_Day = ZB_bufer[i1];
                f = Get_Val_of_BIAS_N(bufer, DAY_SI, N_Day);
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                c1 = ZB_bufer[i1 * 3 + 3 + 0];
                c2 = ZB_bufer[i1 * 3 + 3 + 1];
                c3 = ZB_bufer[i1 * 3 + 3 + 2];
                x0 = x1 + i1 * x_add;
                D_str = ZB_bufer[i1] + "\u65e5" + str1;
                Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 4) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u5e73\u6ed1\u5f02\u540cMACD(" + ZB_bufer[0] + "," + ZB_bufer[1] + "," + ZB_bufer[2] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, 72, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            // The gap here is hx_w / 3 instead of a full extra hx_w, and narrow characters are
            // counted at 72 percent to match the title drawn just above.
            x1 = hz_cx * hx_w + x0 + hx_w / 3 + zm_cx * hx_w * 72 / 100;
            x_add = (x_a - x1) / 3;
            // Fills DIFF, DEA and MACD, which the loop reads. It must stay before the loop.
            Get_Val_of_MACD_N1_N2_M(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1], ZB_bufer[2]);
            for (i1 = 0; i1 < 3; i1++) {
                if (i1 == 0) f = DIFF;
                if (i1 == 1) f = DEA;
                if (i1 == 2) f = MACD;
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "DIFF:" + str1;
                if (i1 == 1) D_str = "DEA:" + str1;
                if (i1 == 2) D_str = "MACD:" + str1;
                c1 = ZB_bufer[i1 * 3 + 3 + 0];
                c2 = ZB_bufer[i1 * 3 + 3 + 1];
                c3 = ZB_bufer[i1 * 3 + 3 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 5) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u968f\u673a\u6307\u6807KD(" + ZB_bufer[0] + "," + ZB_bufer[1] + "," + ZB_bufer[2] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 5 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 3;
            Get_Val_of_K_D_J_N1_N2_N3(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1], ZB_bufer[2]);
            // Only K and D are shown for this indicator, so only two colour triples are read, even
            // though the KDJ calculation runs.
            for (i1 = 0; i1 < 2; i1++) {
                if (i1 == 0) f = Val_K_of_KDJ;
                if (i1 == 1) f = Val_D_of_KDJ;
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "K:" + str1;
                if (i1 == 1) D_str = "D:" + str1;
                c1 = ZB_bufer[i1 * 3 + 3 + 0];
                c2 = ZB_bufer[i1 * 3 + 3 + 1];
                c3 = ZB_bufer[i1 * 3 + 3 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 6) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u968f\u673a\u6307\u6807KDJ(" + ZB_bufer[0] + "," + ZB_bufer[1] + "," + ZB_bufer[2] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 5 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 3;
            Get_Val_of_K_D_J_N1_N2_N3(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1], ZB_bufer[2]);
            for (i1 = 0; i1 < 3; i1++) {
                if (i1 == 0) f = Val_K_of_KDJ;
                if (i1 == 1) f = Val_D_of_KDJ;
                if (i1 == 2) f = Val_J_of_KDJ;
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "K:" + str1;
                if (i1 == 1) D_str = "D:" + str1;
                if (i1 == 2) D_str = "J:" + str1;
                c1 = ZB_bufer[i1 * 3 + 3 + 0];
                c2 = ZB_bufer[i1 * 3 + 3 + 1];
                c3 = ZB_bufer[i1 * 3 + 3 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 7) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u5e03\u6797\u7ebfBOLL(" + ZB_bufer[0] + "," + ZB_bufer[1] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 3;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 4 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 3;
            // Must run before the loop, which reads MID, UPPER and LOWER.
            Get_Val_of_BOLL_N(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1]);
            for (i1 = 0; i1 < 3; i1++) {
                if (i1 == 0) f = MID;
                if (i1 == 1) f = UPPER;
                if (i1 == 2) f = LOWER;
                //BOLL以0表示无效
                if (f != 0) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "MID:" + str1;
                if (i1 == 1) D_str = "UPPER:" + str1;
                if (i1 == 2) D_str = "LOWER:" + str1;
                c1 = ZB_bufer[i1 * 3 + 2 + 0];
                c2 = ZB_bufer[i1 * 3 + 2 + 1];
                c3 = ZB_bufer[i1 * 3 + 2 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 8) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u5a01\u5ec9\u6307\u6807W&R(" + ZB_bufer[0] + "," + ZB_bufer[1] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 5 + x0 + zm_cx * hx_w * hx_zb / 100;
            // Two values, so the width is split in two. Both WR values use the same two colour
            // triples at slots 2..7.
            x_add = (x_a - x1) / 2;
            for (i1 = 0; i1 < 2; i1++) {
                N_Day = ZB_bufer[i1];
                f = Get_Val_of_WR_N(bufer, DAY_SI, N_Day);
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "WR1:" + str1;
                if (i1 == 1) D_str = "WR2:" + str1;
                c1 = ZB_bufer[i1 * 3 + 2 + 0];
                c2 = ZB_bufer[i1 * 3 + 2 + 1];
                c3 = ZB_bufer[i1 * 3 + 2 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, 72, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 9) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "D.MI(" + ZB_bufer[0] + "," + ZB_bufer[1] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 0;
            zm_cx = leng - hz_cx;
            // The title has no wide characters, so hz_cx is 0 and the gap is half a character.
            x1 = hz_cx * hx_w + x0 + hx_w / 2 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 4;
            // The loop reads PDI, MDI, ADX and ADXR only after all three calls, so none of them
            // can move below the loop.
            Get_Val_of_ADXR_DMI_N_M(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1]);
            Get_Val_of_ADX_DMI_N_M(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1]);
            Get_Val_of_DMI_N(bufer, DAY_SI, ZB_bufer[0]);
            for (i1 = 0; i1 < 4; i1++) {
                if (i1 == 0) f = PDI;
                if (i1 == 1) f = MDI;
                if (i1 == 2) f = ADX;
                if (i1 == 3) f = ADXR;
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "PDI:" + str1;
                if (i1 == 1) D_str = "MDI:" + str1;
                if (i1 == 2) D_str = "ADX:" + str1;
                if (i1 == 3) D_str = "ADXR:" + str1;
                c1 = ZB_bufer[i1 * 3 + 2 + 0];
                c2 = ZB_bufer[i1 * 3 + 2 + 1];
                c3 = ZB_bufer[i1 * 3 + 2 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 10) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u987a\u52bf\u6307\u6807CCI(" + ZB_bufer[0] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 7 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 2;
            // A single value drawn at x1, since x_add * 0 is 0. With one parameter, its colour is
            // at slots 1..3.
            N_Day = ZB_bufer[0];
            f = Get_Val_of_CCI_N(bufer, DAY_SI, N_Day);
            if (f != 65535) str1 = String.format("%.2f", f);
            else str1 = "";
            D_str = N_Day + "\u65e5:" + str1;
            c1 = ZB_bufer[1];
            c2 = ZB_bufer[2];
            c3 = ZB_bufer[3];
            x0 = x1 + x_add * 0;
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
        }
        if (ZhiBiao_No == 11) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u4eba\u6c14\u610f\u613fARBR(" + ZB_bufer[0] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 5 + x0 + zm_cx * hx_w * hx_zb / 100;
            // The width is split by 3 but only AR and BR are drawn, so the last third stays empty.
            x_add = (x_a - x1) / 3;
            Get_Val_of_ARBR_N(bufer, DAY_SI, ZB_bufer[0]);
            for (i1 = 0; i1 < 2; i1++) {
                if (i1 == 0) f = AR_VAL;
                if (i1 == 1) f = BR_VAL;
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "AR:" + str1;
                if (i1 == 1) D_str = "BR:" + str1;
                c1 = ZB_bufer[i1 * 3 + 1 + 0];
                c2 = ZB_bufer[i1 * 3 + 1 + 1];
                c3 = ZB_bufer[i1 * 3 + 1 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, 62, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 12) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u5fc3\u7406\u7ebfPSY(" + ZB_bufer[0] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 7 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 2;
            N_Day = ZB_bufer[0];
            f = Get_Val_of_PSY_N(bufer, DAY_SI, N_Day);
            if (f != 65535) str1 = String.format("%.2f", f);
            else str1 = "";
            D_str = N_Day + "\u65e5:" + str1;
            c1 = ZB_bufer[1];
            c2 = ZB_bufer[2];
            c3 = ZB_bufer[3];
            x0 = x1 + x_add * 0;
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
        }
        if (ZhiBiao_No == 13) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u80fd\u91cf\u6f6eOBV";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 7 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 2;
            // Truncated to int before display. 0 counts as invalid, so a true zero OBV is shown
            // blank.
            Obv_Val = (int) Get_Val_of_OBV(bufer, DAY_SI);
            if (Obv_Val != 0) str1 = "" + Obv_Val;
            else str1 = "";
            D_str = "OBV:" + str1;
            // The title prints no parameters, yet the colour is still read from slots 1..3.
            c1 = ZB_bufer[1];
            c2 = ZB_bufer[2];
            c3 = ZB_bufer[3];
            x0 = x1 + x_add * 0;
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
        }
        if (ZhiBiao_No == 14) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "CR(" + ZB_bufer[0] + "," + ZB_bufer[1] + "," + ZB_bufer[2] + "," + ZB_bufer[3] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 0;
            zm_cx = leng - hz_cx;
            // Four values: CR, then three averages of CR. Colours start after the four parameters,
            // at slot 4.
            x1 = hz_cx * hx_w + x0 + hx_w / 3 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 4;
            for (i1 = 0; i1 < 4; i1++) {
                // Every column uses the first parameter as the CR period. Columns 1..3 add their
                // own average length from ZB_bufer[i1].
                N_Day = ZB_bufer[0];
                if (i1 == 0) f = Get_Val_of_CR_N(bufer, DAY_SI, N_Day);
                if (i1 >= 1) f = Get_Val_of_CR_N_Ma_M(bufer, DAY_SI, N_Day, ZB_bufer[i1]);
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "CR." + str1;
                if (i1 == 1) D_str = "MA1." + str1;
                if (i1 == 2) D_str = "MA2." + str1;
                if (i1 == 3) D_str = "MA3." + str1;
                c1 = ZB_bufer[i1 * 3 + 4 + 0];
                c2 = ZB_bufer[i1 * 3 + 4 + 1];
                c3 = ZB_bufer[i1 * 3 + 4 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 15) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u5bb9\u91cf\u6bd4\u7387VR(" + ZB_bufer[0] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 7 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 2;
            N_Day = ZB_bufer[0];
            f = Get_Val_of_VR_N(bufer, DAY_SI, N_Day);
            if (f != 65535) str1 = String.format("%.2f", f);
            else str1 = "";
            D_str = "VR:" + str1;
            c1 = ZB_bufer[1];
            c2 = ZB_bufer[2];
            c3 = ZB_bufer[3];
            x0 = x1 + x_add * 0;
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, c1, c2, c3, D_str);
        }
        if (ZhiBiao_No == 16) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u53d8\u52a8\u901f\u7387ROC(" + ZB_bufer[0] + "," + ZB_bufer[1] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, hx_zb, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            x1 = hx_w * 7 + x0 + zm_cx * hx_w * hx_zb / 100;
            x_add = (x_a - x1) / 2;
            for (i1 = 0; i1 < 2; i1++) {
                N_Day = ZB_bufer[0];
                if (i1 == 0) f = Get_Val_of_ROC_N(bufer, DAY_SI, N_Day);
                // ROCMA uses the same ROC period plus the second parameter as its averaging
                // length.
                if (i1 == 1) f = Get_Val_of_Ma_ROC_N_M(bufer, DAY_SI, N_Day, ZB_bufer[1]);
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "ROC:" + str1;
                if (i1 == 1) D_str = "ROCMA:" + str1;
                c1 = ZB_bufer[i1 * 3 + 2 + 0];
                c2 = ZB_bufer[i1 * 3 + 2 + 1];
                c3 = ZB_bufer[i1 * 3 + 2 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, 72, x0, y0, c1, c2, c3, D_str);
            }
        }
        if (ZhiBiao_No == 17) {
            Get_ZhiBiao_SI(ZhiBiao_No);
            str = "\u5e73\u5747\u7ebf\u5deeDMA(" + ZB_bufer[0] + "," + ZB_bufer[1] + "," + ZB_bufer[2] + ")";
            Display_one_str_new_I(canvas, hx_h, hx_w, 72, x0, y0, t_c1, t_c2, t_c3, str);
            leng = str.length();
            hz_cx = 4;
            zm_cx = leng - hz_cx;
            // Narrow characters are counted at 80 percent here, although the title above is drawn
            // at 72.
            x1 = hx_w * 5 + x0 + zm_cx * hx_w * 80 / 100;
            x_add = (x_a - x1) / 2;
            for (i1 = 0; i1 < 2; i1++) {
                // DDD uses the first two parameters. AMA uses all three.
                if (i1 == 0) f = Get_Val_of_DMA_DDD_N1_N2(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1]);
                if (i1 == 1) f = Get_Val_of_DMA_AMA_M(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1], ZB_bufer[2]);
                if (f != 65535) str1 = String.format("%.2f", f);
                else str1 = "";
                if (i1 == 0) D_str = "DDD:" + str1;
                if (i1 == 1) D_str = "AMA:" + str1;
                c1 = ZB_bufer[i1 * 3 + 3 + 0];
                c2 = ZB_bufer[i1 * 3 + 3 + 1];
                c3 = ZB_bufer[i1 * 3 + 3 + 2];
                x0 = x1 + i1 * x_add;
                Display_one_str_new_I(canvas, hx_h, hx_w, 72, x0, y0, c1, c2, c3, D_str);
            }
            return;
        }
    }
}
