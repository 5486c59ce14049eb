package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

/*
 * View that draws stock chart indicators: drawing helpers for magnifying-glass
 * and delete-style icons, price and volume accessors for a bar, and the
 * on-balance-volume line.
 */
public class SSQBZView extends View {

    public int X_SFB;
    public int Y_SFB;
    int RECODE_LENG_UNIT;

    int ZhiBiao_No;//The index number of the indicator being calculated
    int[] ZB_bufer;

    int Big_Pan_Yes;
    int Is_Day_Week_Month;//1 day, 2 weeks, 3 months
    int[] Week_K_Area;
    int[] Month_K_Area;

    int ABC_LEFT;
    int K_TOTAL;
    int K_DIVISOR;
    int K_REMAIN;
    int K_WIDTH;
    int K_MIDDLE;
    int B_BOTTOM;
    int B_TOP;
    int WHOLE_Y_UNIT;

    double Left_Max_Val;
    double Left_Min_Val;
    int MaxMin_Dot_CX;


    private void Draw_Delete_Tubiao(Canvas canvas, int x1, int y1, int hz_h, int hz_w, int hz_zb, int Paint_Width, int c1, int c2, int c3)
    {
        int L = hz_w;
        int W = hz_h;

        // This draws a box with no left edge, closed by a point hz_w / 2 to the left, with an X
        // inset by a quarter on each side.
        MyLine(canvas, x1, y1, x1 + L, y1, Paint_Width, c1, c2, c3);
        MyLine(canvas, x1 + L, y1, x1 + L, y1 + W, Paint_Width, c1, c2, c3);
        MyLine(canvas, x1, y1 + W, x1 + L, y1 + W, Paint_Width, c1, c2, c3);
        int Left_L = hz_w / 2;
        MyLine(canvas, x1, y1, x1 - Left_L, y1 + W / 2, Paint_Width, c1, c2, c3);
        MyLine(canvas, x1, y1 + W, x1 - Left_L, y1 + W / 2, Paint_Width, c1, c2, c3);

        int x_add = hz_w / 4;
        int y_add = hz_h / 4;
        MyLine(canvas, x1 + x_add, y1 + y_add, x1 + L - x_add, y1 + W - y_add, Paint_Width, c1, c2, c3);
        MyLine(canvas, x1 + x_add, y1 + W - y_add, x1 + L - x_add, y1 + y_add, Paint_Width, c1, c2, c3);
    }

    /**
     * The handle is drawn first so the filled circle covers its inner end. The white inner circle
     * then leaves a ring Width thick.
     */
    private void Draw_Find_Glass(Canvas canvas, int x1, int y1, int r, int Width, int c1, int c2, int c3)//画放大镜
    {
        MyLine(canvas, x1, y1, x1 + r + r / 2, y1 + r + r / 2, Width, c1, c2, c3);
        Display_Fill_Circle(canvas, x1, y1, r, c1, c2, c3);
        Display_Fill_Circle(canvas, x1, y1, r - Width, 255, 255, 255);
    }
    private int Get_DATE(byte[]bufer,int G_Si,int G_Big_Pan_Yes,int G_Is_Day_Week_Month)
    {
        int DATE=0;
        if(G_Is_Day_Week_Month==1) DATE = Get_Buf_Int(bufer, G_Si +0);
        else
        if(G_Is_Day_Week_Month==2) DATE = Week_K_Area[G_Si + 0];
        else
        if(G_Is_Day_Week_Month==3) DATE = Month_K_Area[G_Si + 0];
        return DATE;
    }
    private int Get_SPJ(byte[]bufer,int G_Si,int G_Big_Pan_Yes,int G_Is_Day_Week_Month)//Get closing price
    {
        int GJ_HEX_SP=0;
        if(G_Big_Pan_Yes==0&&G_Is_Day_Week_Month==1) {
            int DATE = Get_Buf_Int(bufer, G_Si +0);
            // In the packed daily layout (Big_Pan_Yes == 0), int 1 holds high in its upper 16 bits
            // and open in its lower 16 bits. Int 2 holds close and low the same way. Prices are
            // then adjusted by Get_Fu_Quan_val for the record's date.
            GJ_HEX_SP = (int) (Get_4byte_from_Bufer(bufer, (G_Si +2)*4) >>16);
            GJ_HEX_SP = Get_Fu_Quan_val(GJ_HEX_SP, DATE);
        }
        else {
            // In the unpacked layout, shared by the week and month areas, the ints are: 0 date, 1
            // open, 2 high, 3 low, 4 close, 6 volume. Any other period code returns 0.
            if(G_Is_Day_Week_Month==1)  GJ_HEX_SP = Get_Buf_Int(bufer, G_Si +4);
            if(G_Is_Day_Week_Month==2)   GJ_HEX_SP = Week_K_Area[G_Si + 4];
            if(G_Is_Day_Week_Month==3)   GJ_HEX_SP=Month_K_Area[G_Si+4];
        }
        return GJ_HEX_SP;
    }
    private int Get_KPJ(byte[]bufer,int G_Si,int G_Big_Pan_Yes,int G_Is_Day_Week_Month)//Get opening price
    {
        int GJ_HEX_KP=0;
        if(G_Big_Pan_Yes==0&&G_Is_Day_Week_Month==1) {
            int DATE = Get_Buf_Int(bufer, G_Si +0);
           long temp1=Get_4byte_from_Bufer(bufer, (G_Si +1)*4);
            GJ_HEX_KP = (int) (temp1 & 0x0000ffff);
            GJ_HEX_KP = Get_Fu_Quan_val(GJ_HEX_KP, DATE);
        }
        else
        {
            if(G_Is_Day_Week_Month==1)  GJ_HEX_KP = Get_Buf_Int(bufer, G_Si +1);
            if(G_Is_Day_Week_Month==2)  GJ_HEX_KP=Week_K_Area[G_Si+1];
            if(G_Is_Day_Week_Month==3)  GJ_HEX_KP=Month_K_Area[G_Si+1];
        }
        return GJ_HEX_KP;
    }
    private int Get_H(byte[]bufer,int G_Si,int G_Big_Pan_Yes,int G_Is_Day_Week_Month)//Get highest price
    {
        int GJ_HEX_H=0;
        if(G_Big_Pan_Yes==0&&G_Is_Day_Week_Month==1) {
            int DATE = Get_Buf_Int(bufer, G_Si +0);
            GJ_HEX_H = (int) (Get_4byte_from_Bufer(bufer, (G_Si+1)*4) >>16);
            GJ_HEX_H = Get_Fu_Quan_val(GJ_HEX_H, DATE);
        }
        else
        {
            if(G_Is_Day_Week_Month==1) GJ_HEX_H = Get_Buf_Int(bufer, G_Si +2);
           if(G_Is_Day_Week_Month==2) GJ_HEX_H=Week_K_Area[G_Si+2];
           if(G_Is_Day_Week_Month==3) GJ_HEX_H=Month_K_Area[G_Si+2];
        }
        return GJ_HEX_H;
    }
    private int Get_L(byte[]bufer,int G_Si,int G_Big_Pan_Yes,int G_Is_Day_Week_Month)//Get the lowest price
    {
        int GJ_HEX_L=0;
        if(G_Big_Pan_Yes==0&&G_Is_Day_Week_Month==1) {
            int DATE = Get_Buf_Int(bufer, G_Si +0);
            long temp1=Get_4byte_from_Bufer(bufer, (G_Si+2) * 4);
            GJ_HEX_L = (int) (temp1 & 0x0000ffff);
            GJ_HEX_L = Get_Fu_Quan_val(GJ_HEX_L, DATE);
        }
        else
        {
            if(G_Is_Day_Week_Month==1)  GJ_HEX_L = Get_Buf_Int(bufer, G_Si +3);
            if(G_Is_Day_Week_Month==2)  GJ_HEX_L=Week_K_Area[G_Si+3];
            if(G_Is_Day_Week_Month==3)  GJ_HEX_L=Month_K_Area[G_Si+3];
        }
        return GJ_HEX_L;
    }
    private int Get_VOL(byte[]bufer,int G_Si,int G_Big_Pan_Yes,int G_Is_Day_Week_Month)
    {
        int GJ_HEX_VOL=0;
        if(G_Big_Pan_Yes==0&&G_Is_Day_Week_Month==1) {
            // The packed daily record keeps volume at int 4, not 6.
            GJ_HEX_VOL = Get_Buf_Int(bufer, G_Si +4);
        }
        else {
            if(G_Is_Day_Week_Month==1)  GJ_HEX_VOL=Get_Buf_Int(bufer, G_Si+6);
            if(G_Is_Day_Week_Month==2)  GJ_HEX_VOL=Week_K_Area[G_Si+6];
            if(G_Is_Day_Week_Month==3)  GJ_HEX_VOL=Month_K_Area[G_Si+6];
           }
        return GJ_HEX_VOL;
    }
    private int Get_VOL_JQ(byte[]bufer,int G_Si,int G_Big_Pan_Yes,int G_Is_Day_Week_Month)//Volume, in units of 10000 (rounded) for the index
    {
        int GJ_HEX_VOL=0;
        if(G_Big_Pan_Yes==0&&G_Is_Day_Week_Month==1) {
            GJ_HEX_VOL = Get_Buf_Int(bufer, G_Si +4);
        }
        else {
            if(G_Is_Day_Week_Month==1)
            {
                if(G_Big_Pan_Yes==0)  GJ_HEX_VOL=Get_Buf_Int(bufer, G_Si+6);
                else {
                    // This rounds to the nearest 10000: 125000 gives 13, and 123456 gives 12.
                    GJ_HEX_VOL=Get_Buf_Int(bufer, G_Si+6)/10000;
                    if((Get_Buf_Int(bufer, G_Si+6)%10000)>=5000)
                        GJ_HEX_VOL++;
                }
            }
            if(G_Is_Day_Week_Month==2)
            {
                if(G_Big_Pan_Yes==0)   GJ_HEX_VOL=Week_K_Area[G_Si+6];
                else
                {
                    GJ_HEX_VOL=Week_K_Area[G_Si+6]/10000;
                    if((Week_K_Area[G_Si+6]%10000)>=5000)
                        GJ_HEX_VOL++;
                }
            }
            if(G_Is_Day_Week_Month==3)
            {
                if(G_Big_Pan_Yes==0)  GJ_HEX_VOL=Month_K_Area[G_Si+6];
                else {
                    GJ_HEX_VOL=Month_K_Area[G_Si+6]/10000;
                    if((Month_K_Area[G_Si+6]%10000)>=5000)
                        GJ_HEX_VOL++;
                }
            }
        }
        return GJ_HEX_VOL;
    }
    /**
     * Draws OBV (on-balance volume) in two passes over the same bars. Pass 1 only collects the
     * range, and pass 2 scales and draws with it. Each pass restarts the running total from
     * Get_Val_of_OBV at the first bar, so both passes see the same values.
     */
    private void Draw_OBV_Line(Canvas canvas, byte[] bufer, int Start_DAY_SI)
    {
        int OBV_y_new;
        int OBV_y_old=0;
        int OBV_x_new;
        int OBV_x_old=0;
        int Get_Max1_or_Draw2 = 1;
        int Today_spj;
        int Yeday_spj;
        double Obv_Val;
        double Max_Val = -100000;
        double Min_Val = 268435455;
        int Today_vol;
        int DAY_SI;
        float temp_vol;
        float temp_H;
        int i,j;
        Obv_Val = 0;

        Get_ZhiBiao_SI(ZhiBiao_No);


        for (Get_Max1_or_Draw2 = 1; Get_Max1_or_Draw2 <= 2; Get_Max1_or_Draw2++) {

            int K_DIVISOR_TEMP = K_DIVISOR;
            DAY_SI = Start_DAY_SI;
            for (i = 0; i < K_TOTAL; i++) {

                // Only j == 0 plots a point; the other steps just skip records. A bar therefore
                // covers K_DIVISOR_TEMP + 1 records, but the first and last bars cover one.
                for (j = 0; j <= K_DIVISOR_TEMP; j++) {
                    // The loop bound is re-read, so from bar K_REMAIN + 1 on, each bar covers one
                    // record fewer. For example, K_DIVISOR = 2 gives 3 records per bar up to that
                    // bar, then 2.
                    if (i == K_REMAIN + 1 && K_DIVISOR >= 1)//Display the incomplete kline
                        K_DIVISOR_TEMP = K_DIVISOR - 1;
                    if (j == 0) {
                        OBV_x_new = ABC_LEFT + (X_SFB ) * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
                        //Get OBV
                        if (i == 0) {
                            Obv_Val = (Get_Val_of_OBV(bufer, DAY_SI));
                        } else {
                            Today_spj = Get_SPJ(bufer, DAY_SI, Big_Pan_Yes, Is_Day_Week_Month);
                            Today_vol = Get_VOL_JQ(bufer, DAY_SI, Big_Pan_Yes, Is_Day_Week_Month);
                            // This is the record just before DAY_SI, not the previous plotted bar.
                            // Skipped records are never added to the total.
                            Yeday_spj = Get_SPJ(bufer, DAY_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);

                            temp_vol = Today_vol;
                            // An unchanged close leaves the total unchanged.
                            if (Today_spj > Yeday_spj)
                                Obv_Val += temp_vol;
                            if (Today_spj < Yeday_spj)
                                Obv_Val -= temp_vol;
                        }
                        //Take maxima and minima
                        if (Get_Max1_or_Draw2 == 1) {
                            // A zero total is kept out of the range, so it need not lie inside
                            // Min_Val..Max_Val.
                            if (Obv_Val != 0) {
                                if (Obv_Val > Max_Val)
                                    Max_Val = Obv_Val;
                                if (Obv_Val < Min_Val)
                                    Min_Val = Obv_Val;
                            }
                        } else {
                            if (Big_Pan_Yes == 1)
                                temp_H = (float) ((Obv_Val / 100.0 - Min_Val / 100.0) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000) / (Max_Val / 100.0 - Min_Val / 100.0));
                            else
                                temp_H = (float) ((Obv_Val - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000) / (Max_Val - Min_Val));
                            OBV_y_new = (int) (B_BOTTOM - Y_SFB * 1 / 1000 - temp_H);
                            // Zero marks "no previous point", so the first point of pass 2 only
                            // sets the start.
                            if (OBV_y_old != 0) {
                                MyLine(canvas, OBV_x_old, OBV_y_old, OBV_x_new, OBV_y_new, X_SFB * 1 / 1000, ZB_bufer[1], ZB_bufer[2], ZB_bufer[3]);
                            }
                            OBV_x_old=OBV_x_new;
                            OBV_y_old = OBV_y_new;
                        }
                    }
                    DAY_SI += RECODE_LENG_UNIT;
                    if (i == 0 || i == K_TOTAL - 1) break;
                }
            }
        }
        // The range is kept for use outside this method, and MaxMin_Dot_CX is cleared.
        Left_Max_Val = Max_Val;
        Left_Min_Val = Min_Val;
        MaxMin_Dot_CX=0;
    }

}
