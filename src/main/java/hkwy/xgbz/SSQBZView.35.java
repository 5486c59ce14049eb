package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {
    public int X_SFB; //X (1000)分比
    float UPPER, MID, LOWER;
    int RECODE_LENG_UNIT, WHOLE_Y_UNIT, ABC_LEFT, B_BOTTOM, B_TOP;
    int K_SUN_SIGN, K_TOTAL, K_DIVISOR, K_REMAIN, K_X0, K_Y0, K_DOWN, K_UP, K_HIGH, K_WIDTH, K_MIDDLE;
    float DIFF;
    float DEA, MACD;
    int J_HEX_KP, J_HEX_H, J_HEX_L, J_HEX_SP;
    int ZhiBiao_No, Is_Day_Week_Month, Big_Pan_Yes;
    int[] ZB_bufer;
    float Spj_EMA_N1;
    float Spj_EMA_N2;
    double Left_Max_Val;
    double Left_Min_Val;
    int MaxMin_Dot_CX;
    int[] K1_Buf;

    private void Draw_MACD_Line(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
        // Max starts below Min, so any value between -10 and 10 replaces both. Min never ends
        // above 10, nor Max below -10.
        float Max_Val = -10, Min_Val = 10;
        int Get_Max1_or_Draw2 = 1;
        int DAY_SI;
        int DIFF_x_new, DIFF_y_new, DEA_x_new, DEA_y_new, MACD_x_new, MACD_y_new;
        int DIFF_x_old = 0, DIFF_y_old = 0, DEA_x_old = 0, DEA_y_old = 0, MACD_y_old;

        Get_ZhiBiao_SI(ZhiBiao_No);

        // Pass 1 finds the value range, pass 2 draws; 65535 marks a missing value.
        while (Get_Max1_or_Draw2 <= 2) {
            // This is reset on every pass, so pass 2 walks the same records pass 1 scanned and the
            // range matches what is drawn.
            int K_DIVISOR_TEMP = K_DIVISOR;
            DAY_SI = Start_DAY_SI;
            for (int i = 0; i < K_TOTAL; i++) {
                for (int j = 0; j <= K_DIVISOR_TEMP; j++) {
                    // From bar K_REMAIN+1 onward each bar covers one record fewer. With K_DIVISOR
                    // 2 and K_REMAIN 1, bar 1 spans 3 records and bars 2 onward span 2.
                    if (i == (K_REMAIN + 1) && K_DIVISOR >= 1)
                        K_DIVISOR_TEMP = K_DIVISOR - 1;
                    // Only the first record of each group is read. The rest are skipped by
                    // advancing DAY_SI alone.
                    if (j == 0) {
                        // This is the centre of bar i. With ABC_LEFT 10, X_SFB 2000, K_WIDTH 6,
                        // K_MIDDLE 2 and i 3 it is 10+2+24+3 = 39.
                        DIFF_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        DEA_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        MACD_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        // The first bar calls Get_Val_of_MACD_N1_N2_M. Later bars update the
                        // averages from the values left by the previous bar.
                        if (i == 0)
                        {
                            //--------------------------------------------
                            Get_Val_of_MACD_N1_N2_M(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1], ZB_bufer[2]);
                            //--------------------------------------------
                        } else {
                            //--------------------------------------------
                            int temp = Get_SPJ(bufer, DAY_SI, Big_Pan_Yes, Is_Day_Week_Month);
                            // The close arrives in hundredths, so 1234 becomes 12.34.
                            float Taday_Spj = (float) (temp) / 100;
                            // This is a smoothed average weighting the new close by 2/(N+1),
                            // applied once per bar. For N 12, prior 10.00 and close 13.00 it gives
                            // (10*11+26)/13 = 10.46.
                            Spj_EMA_N1 = (Spj_EMA_N1 * (ZB_bufer[0] - 1) + Taday_Spj * 2) / (ZB_bufer[0] + 1);
                            Spj_EMA_N2 = (Spj_EMA_N2 * (ZB_bufer[1] - 1) + Taday_Spj * 2) / (ZB_bufer[1] + 1);
                            DIFF = Spj_EMA_N1 - Spj_EMA_N2;
                            DEA = (DEA * (ZB_bufer[2] - 1) + DIFF * 2) / (ZB_bufer[2] + 1);
                            MACD = (DIFF - DEA) * 2;
                            //--------------------------------------------
                        }
                        if (Get_Max1_or_Draw2 == 1) {
                            if ((int) (DIFF) != 65535) {
                                if (DIFF > Max_Val) Max_Val = DIFF;
                                if (DIFF < Min_Val) Min_Val = DIFF;
                            }
                            if ((int) (DEA) != 65535) {
                                if (DEA > Max_Val) Max_Val = DEA;
                                if (DEA < Min_Val) Min_Val = DEA;
                            }
                            if ((int) (MACD) != 65535) {
                                if (MACD > Max_Val) Max_Val = MACD;
                                if (MACD < Min_Val) Min_Val = MACD;
                            }
                        } else {
                            if (((int) (DIFF) == 65535) || ((int) (DEA) == 65535) || ((int) (MACD) == 65535)) {
                                // A y of 0 marks the point as missing for the checks below.
                                DIFF_y_new = DEA_y_new = MACD_y_new = MACD_y_old = 0;
                            } else {
                                // This maps a value into the height between B_TOP and B_BOTTOM,
                                // less WHOLE_Y_UNIT and an X_SFB/1000 margin at each end. With
                                // B_BOTTOM 300, B_TOP 100, WHOLE_Y_UNIT 20 and X_SFB 2000 the
                                // height is 176, so the middle of the range lands at y 210.
                                float temp_H = (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * (DIFF - Min_Val) / (Max_Val - Min_Val);
                                DIFF_y_new = (int) (B_BOTTOM - (X_SFB * 1 / 1000) - temp_H);
                                float temp_H2 = (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * (DEA - Min_Val) / (Max_Val - Min_Val);
                                DEA_y_new = (int) (B_BOTTOM - (X_SFB * 1 / 1000) - temp_H2);
                                float temp_H3 = (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * (MACD - Min_Val) / (Max_Val - Min_Val);
                                MACD_y_new = (int) (B_BOTTOM - (X_SFB * 1 / 1000) - temp_H3);
                                // MACD_y_old holds the y of the value zero here. Each histogram
                                // bar runs from it to the MACD value at the same x.
                                float temp_H4 = (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * (0 - Min_Val) / (Max_Val - Min_Val);
                                MACD_y_old = (int) (B_BOTTOM - (X_SFB * 1 / 1000) - temp_H4);
                            }
                            // A segment starts only from an earlier point with a non-zero y, so
                            // the first bar draws none.
                            if (DIFF_y_old != 0)
                                MyLine(canvas, DIFF_x_old, DIFF_y_old, DIFF_x_new, DIFF_y_new, X_SFB * 1 / 1000, ZB_bufer[3], ZB_bufer[4], ZB_bufer[5]);
                            if (DEA_y_old != 0)
                                MyLine(canvas, DEA_x_old, DEA_y_old, DEA_x_new, DEA_y_new, X_SFB * 1 / 1000, ZB_bufer[6], ZB_bufer[7], ZB_bufer[8]);
                            if (MACD_y_old != 0) {
                                // Bars above zero use ZB_bufer[12..14]. Others use
                                // ZB_bufer[15..17] when K1_Buf[9] is 1, and otherwise the fixed
                                // triple 51, 102, 0.
                                if (MACD > 0) {
                                    MyLine(canvas, MACD_x_new, MACD_y_old, MACD_x_new, MACD_y_new, X_SFB * 1 / 1000, ZB_bufer[12], ZB_bufer[13], ZB_bufer[14]);
                                } else {
                                    if (K1_Buf[9] == 1)
                                        MyLine(canvas, MACD_x_new, MACD_y_old, MACD_x_new, MACD_y_new, X_SFB * 1 / 1000, ZB_bufer[15], ZB_bufer[16], ZB_bufer[17]);
                                    else
                                        MyLine(canvas, MACD_x_new, MACD_y_old, MACD_x_new, MACD_y_new, X_SFB * 1 / 1000, 51, 102, 0);
                                }
                            }
                            DIFF_x_old = DIFF_x_new;
                            DIFF_y_old = DIFF_y_new;
                            DEA_x_old = DEA_x_new;
                            DEA_y_old = DEA_y_new;
                        }
                    }
                    DAY_SI = DAY_SI + RECODE_LENG_UNIT;
                    // The first and last bars always read exactly one record, whatever the
                    // divisor.
                    if (i == 0 || i == (K_TOTAL - 1))
                        break;
                }
            }
            Get_Max1_or_Draw2++;
        }
        // The range found in pass 1 is kept in fields after drawing.
        Left_Max_Val = Max_Val;
        Left_Min_Val = Min_Val;
        MaxMin_Dot_CX = 2;
    }

    private void Draw_BOOL_Line(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
        // Any value from 0 to 10000 replaces both limits on first sight.
        float Max_Val = 0, Min_Val = 10000;
        float temp_1, temp_2, temp_3;
        int Get_Max1_or_Draw2 = 1;
        int DAY_SI;
        int UPPER_x_new, UPPER_y_new, MID_x_new, MID_y_new, LOWER_x_new, LOWER_y_new;
        int UPPER_x_old = 0, UPPER_y_old = 0, MID_x_old = 0, MID_y_old = 0, LOWER_x_old = 0, LOWER_y_old = 0;

        Get_ZhiBiao_SI(ZhiBiao_No);

        // Pass 1 finds the value range, pass 2 draws the candles and bands.
        while (Get_Max1_or_Draw2 <= 2) {
            int K_DIVISOR_TEMP = K_DIVISOR;
            DAY_SI = Start_DAY_SI;
            for (int i = 0; i < K_TOTAL; i++) {
                for (int j = 0; j <= K_DIVISOR_TEMP; j++) {
                    if (i == (K_REMAIN + 1) && K_DIVISOR >= 1)
                        K_DIVISOR_TEMP = K_DIVISOR - 1;
                    if (j == 0) {
                        MID_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        UPPER_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        LOWER_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        //--------------------------------------------
                        Get_Val_of_BOLL_N(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1]);
                        // Prices below are in hundredths, like the MACD close.
                        RECODE_TO_J_HEX(bufer, DAY_SI);
                        float Taday_H = (float) (J_HEX_H) / 100;
                        float Taday_L = (float) (J_HEX_L) / 100;
                        float Taday_KP = (float) (J_HEX_KP) / 100;
                        float Taday_SP = (float) (J_HEX_SP) / 100;
                        //--------------------------------------------
                        if (Get_Max1_or_Draw2 == 1) {
                            // A band or price whose integer part is 0 stays out of the range.
                            if ((int) (UPPER) != 0) {
                                if (UPPER > Max_Val) Max_Val = UPPER;
                                if (UPPER < Min_Val) Min_Val = UPPER;
                            }
                            if ((int) (LOWER) != 0) {
                                if (LOWER > Max_Val) Max_Val = LOWER;
                                if (LOWER < Min_Val) Min_Val = LOWER;
                            }
                            // The high only raises Max and the low only lowers Min, so the shadows
                            // fit inside the scale.
                            if ((int) (Taday_H) != 0) if (Taday_H > Max_Val) Max_Val = Taday_H;
                            if ((int) (Taday_L) != 0) if (Taday_L < Min_Val) Min_Val = Taday_L;
                        } else {
                            float temp_H = (MID - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) / (Max_Val - Min_Val);
                            MID_y_new = (int) (B_BOTTOM - 1 - temp_H);
                            temp_H = (UPPER - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) / (Max_Val - Min_Val);
                            UPPER_y_new = (int) (B_BOTTOM - 1 - temp_H);
                            temp_H = (LOWER - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) / (Max_Val - Min_Val);
                            LOWER_y_new = (int) (B_BOTTOM - 1 - temp_H);
                            // K_SUN_SIGN is 1 when the close is not below the open. temp_1 is the
                            // body top and temp_2 its bottom.
                            if (Taday_KP <= Taday_SP) {
                                K_SUN_SIGN = 1;
                                temp_1 = Taday_SP;
                                temp_2 = Taday_KP;
                            } else {
                                K_SUN_SIGN = 0;
                                temp_1 = Taday_KP;
                                temp_2 = Taday_SP;
                            }
                            // A zero body bottom is drawn from Min_Val, the floor of the chart.
                            if (temp_2 == 0)
                                temp_2 = Min_Val;
                            temp_3 = temp_1 - temp_2;
                            // This is the body height in pixels. With height 176, a range of 10 to
                            // 20 and a body from 12.00 to 13.50 it is (int)(176*1.5/10) = 26.
                            K_HIGH = (int) ((B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * temp_3 / (Max_Val - Min_Val));
                            if (Taday_H <= temp_1) {
                                K_UP = 0;
                            } else {
                                temp_3 = Taday_H - temp_1;
                                K_UP = (int) ((B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * temp_3 / (Max_Val - Min_Val));
                            }
                            // There is no lower shadow when the low is 0 or lies above the body
                            // bottom.
                            if (Taday_L == 0) {
                                K_DOWN = 0;
                            } else if (Taday_L > temp_2) {
                                K_DOWN = 0;
                            } else {
                                temp_3 = temp_2 - Taday_L;
                                K_DOWN = (int) ((B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * temp_3 / (Max_Val - Min_Val));
                            }
                            // A body bottom below Min_Val is clamped to the floor.
                            if (temp_2 < Min_Val)
                                temp_3 = 0;
                            else
                                temp_3 = temp_2 - Min_Val;
                            int Temp_y = (int) ((B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * temp_3 / (Max_Val - Min_Val));
                            K_Y0 = B_BOTTOM - 2 - Temp_y;
                            K_X0 = ABC_LEFT + 1 + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                            // K_SUN_SIGN, K_HIGH, K_UP, K_DOWN, K_X0 and K_Y0 are all set for this
                            // bar ahead of this call.
                            K_SUN_MOON(canvas);
                            // A previous point whose y has reached B_BOTTOM starts no segment.
                            // This covers band values far enough below Min_Val.
                            if (MID_y_old != 0 && MID_y_old < B_BOTTOM)
                                MyLine(canvas, MID_x_old, MID_y_old, MID_x_new, MID_y_new, X_SFB * 1 / 1000, ZB_bufer[2], ZB_bufer[3], ZB_bufer[4]);
                            if (UPPER_y_old != 0 && UPPER_y_old < B_BOTTOM)
                                MyLine(canvas, UPPER_x_old, UPPER_y_old, UPPER_x_new, UPPER_y_new, X_SFB * 1 / 1000, ZB_bufer[5], ZB_bufer[6], ZB_bufer[7]);
                            if (LOWER_y_old != 0 && LOWER_y_old < B_BOTTOM)
                                MyLine(canvas, LOWER_x_old, LOWER_y_old, LOWER_x_new, LOWER_y_new, X_SFB * 1 / 1000, ZB_bufer[8], ZB_bufer[9], ZB_bufer[10]);
                            MID_x_old = MID_x_new;
                            MID_y_old = MID_y_new;
                            UPPER_x_old = UPPER_x_new;
                            UPPER_y_old = UPPER_y_new;
                            LOWER_x_old = LOWER_x_new;
                            LOWER_y_old = LOWER_y_new;
                        }
                    }
                    DAY_SI = DAY_SI + RECODE_LENG_UNIT;
                    if (i == 0 || i == (K_TOTAL - 1))
                        break;
                }
            }
            Get_Max1_or_Draw2++;
        }
        Left_Max_Val = Max_Val;
        Left_Min_Val = Min_Val;
        MaxMin_Dot_CX = 2;
    }

    private void Draw_BIAS_Line(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
        // Max starts below Min, so any value between -100 and 100 replaces both.
        float Max_Val = -100, Min_Val = 100;
        int Get_Max1_or_Draw2 = 1;
        int DAY_SI;
        int B1_x_new, B1_y_new, B2_x_new, B2_y_new, B3_x_new, B3_y_new;
        int B1_x_old = 0, B1_y_old = 0, B2_x_old = 0, B2_y_old = 0, B3_x_old = 0, B3_y_old = 0;

        Get_ZhiBiao_SI(ZhiBiao_No);

        // Nothing is drawn when any of the three periods is zero.
        if (ZB_bufer[0] * ZB_bufer[1] * ZB_bufer[2] == 0)
            return;
        // Pass 1 finds the value range, pass 2 draws; 65535 marks a missing value.
        while (Get_Max1_or_Draw2 <= 2) {
            int K_DIVISOR_TEMP = K_DIVISOR;
            DAY_SI = Start_DAY_SI;
            for (int i = 0; i < K_TOTAL; i++) {
                for (int j = 0; j <= K_DIVISOR_TEMP; j++) {
                    if (i == (K_REMAIN + 1) && K_DIVISOR >= 1)
                        K_DIVISOR_TEMP = K_DIVISOR - 1;
                    if (j == 0) {
                        B1_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        B2_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        B3_x_new = ABC_LEFT + (X_SFB * 1 / 1000) + (K_WIDTH + K_MIDDLE) * i + (K_WIDTH / 2);
                        //--------------------------------------------
                        float val1 = Get_Val_of_BIAS_N(bufer, DAY_SI, ZB_bufer[0]);
                        // All three periods are evaluated on the same record.
                        float val2 = Get_Val_of_BIAS_N(bufer, DAY_SI, ZB_bufer[1]);
                        float val3 = Get_Val_of_BIAS_N(bufer, DAY_SI, ZB_bufer[2]);
                        if (Get_Max1_or_Draw2 == 1) {
                            // 65535 marks a missing value, which stays out of the range.
                            if ((int) (val1) != 65535) {
                                if (val1 > Max_Val) Max_Val = val1;
                                if (val1 < Min_Val) Min_Val = val1;
                            }
                            if ((int) (val2) != 65535) {
                                if (val2 > Max_Val) Max_Val = val2;
                                if (val2 < Min_Val) Min_Val = val2;
                            }
                            if ((int) (val3) != 65535) {
                                if (val3 > Max_Val) Max_Val = val3;
                                if (val3 < Min_Val) Min_Val = val3;
                            }
                        } else {
                            // A missing value gets y 0, so no segment starts from it on the next
                            // bar.
                            if ((int) (val1) == 65535) {
                                B1_y_new = 0;
                            } else {
                                float temp_H = (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * (val1 - Min_Val) / (Max_Val - Min_Val);
                                B1_y_new = (int) (B_BOTTOM - 1 - temp_H);
                            }
                            if ((int) (val2) == 65535) {
                                B2_y_new = 0;
                            } else {
                                float temp_H = (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * (val2 - Min_Val) / (Max_Val - Min_Val);
                                B2_y_new = (int) (B_BOTTOM - (X_SFB * 1 / 1000) - temp_H);
                            }
                            if ((int) (val3) == 65535) {
                                B3_y_new = 0;
                            } else {
                                float temp_H = (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - (X_SFB * 2 / 1000)) * (val3 - Min_Val) / (Max_Val - Min_Val);
                                B3_y_new = (int) (B_BOTTOM - (X_SFB * 1 / 1000) - temp_H);
                            }
                            // The three lines take their triples from ZB_bufer[3..5], [6..8] and
                            // [9..11].
                            if (B1_y_old != 0)
                                MyLine(canvas, B1_x_old, B1_y_old, B1_x_new, B1_y_new, X_SFB * 1 / 1000, ZB_bufer[3], ZB_bufer[4], ZB_bufer[5]);
                            if (B2_y_old != 0)
                                MyLine(canvas, B2_x_old, B2_y_old, B2_x_new, B2_y_new, X_SFB * 1 / 1000, ZB_bufer[6], ZB_bufer[7], ZB_bufer[8]);
                            if (B3_y_old != 0)
                                MyLine(canvas, B3_x_old, B3_y_old, B3_x_new, B3_y_new, X_SFB * 1 / 1000, ZB_bufer[9], ZB_bufer[10], ZB_bufer[11]);
                            B1_x_old = B1_x_new;
                            B1_y_old = B1_y_new;
                            B2_x_old = B2_x_new;
                            B2_y_old = B2_y_new;
                            B3_x_old = B3_x_new;
                            B3_y_old = B3_y_new;
                        }
                    }
                    DAY_SI = DAY_SI + RECODE_LENG_UNIT;
                    if (i == 0 || i == (K_TOTAL - 1))
                        break;
                }
            }
            Get_Max1_or_Draw2++;
        }
        Left_Max_Val = Max_Val;
        Left_Min_Val = Min_Val;
        MaxMin_Dot_CX = 2;
    }

}
