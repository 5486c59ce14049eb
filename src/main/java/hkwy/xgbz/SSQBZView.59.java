package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View {
    int Save_XG_Serial_No;
    int XG_Class_No;
    int XG_Serial_No;
    int DaPan_End_Day;
    int XG_View_Day;

    int Bak_Start_SI;

    int Gu_Start_Day_SI;
    int Gu_End_Day_SI;
    int XG_L_Day;

    int Gu_N_cx;

    int Big_Pan_Yes;
    int Is_Day_Week_Month;
    int CQ0_QFQ1_HFQ2;

    int CHECKED_OK_CX;

    byte[] XG_Stock_Bufer;

    int My_HD_No;

    int Temp_JM_No;
    int Temp_JM_Val;
    byte[] JM_DATA;

    int Add_XG_Class_No;
    int Add_XG_Serial_No;

    int[] Save_XG_Val_Buf;
    int Save_XG_Per_leng;
    int Save_XG_Max_Cx;

    public int U_Key4;
    public int U_Key5;

    private boolean XuanGu_Sub_by_Jin_Zhi_Zhu(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day,
                                             int N1, int N2, int N3) {
        // CQ0_QFQ1_HFQ2 is forced to 1 further down, so the caller's value is kept here and
        // written back before every later true or false return.
        int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

        if (XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false)
            return false;
        XG_View_Day = DaPan_End_Day;
        XG_L_Day = 0;
        // check the serial number against the decoded key byte
        {
            Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
            // Java bytes are signed; adding 256 maps -128..-1 to 128..255, so the byte is compared
            // as 0..255.
            if (Temp_JM_No<0)
                Temp_JM_No+=256;
            Temp_JM_Val = My_HD_No%256;
            Temp_JM_No ^= Temp_JM_Val;
            // A mismatch here only sets U_Key5 and the screen continues; the same check further
            // down is the one that returns false.
            if (Temp_JM_No!=XG_Serial_No)
                U_Key5 = 1;
        }

        int  GU_SI = 0;
        int  GU_SP;
        int  Last_SP;
        int  zf;

        int  GU_H;
        int  Last_H;
        int  Last_L;

        int  GU_Ma_5;
        int  GU_Ma_10;
        int  GU_Ma_20;

        int  Last_Ma_5;
        int  Last_Ma_10;
        int  Last_Ma_20;

        int  Last2_Ma_5;
        int  Last2_Ma_10;
        int  Last2_Ma_20;

        int  Last2_L;

        if (Gu_N_cx != 0)  return false;
        if (Gu_Start_Day_SI == 0) return false;
        Big_Pan_Yes = 0;
        Is_Day_Week_Month = 1;
        CQ0_QFQ1_HFQ2 = 1;
        Get_CHU_QUAN_SI(Stock_Code);
        GU_SI = Gu_End_Day_SI;
        GU_SP = Get_SPJ(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
        GU_H = Get_H(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
        int origin_SI = GU_SI;
        // The comparison bar is 5 index steps earlier and must not fall before Bak_Start_SI.
        GU_SI -= 5;
        if (GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        Last_SP = Get_SPJ(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
        Last_H = Get_H(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
        Last_L = Get_L(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
        // The zero guards also keep the division below from dividing by zero.
        if (GU_SP == 0 || Last_SP == 0 || GU_SP <= Last_SP) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        // zf is the rise in hundredths of a percent, e.g. 1000 to 1010 gives 10*10000/1000 = 100.
        // A rise too small to reach 1 after integer division (20000 to 20001 gives 0) is rejected.
        zf = (GU_SP-Last_SP)*10000/Last_SP;
        if (zf < 1) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        GU_SI = origin_SI;

        // The averages are read at Gu_Start_Day_SI, while the closes above come from
        // Gu_End_Day_SI. A zero average is taken as not computable.
        GU_Ma_5 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N1);
        GU_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N2);
        GU_Ma_20 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N3);
        if (GU_Ma_5 == 0 || GU_Ma_10 == 0 || GU_Ma_20 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        Last_Ma_5 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI-5, N1);
        Last_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI-5, N2);
        Last_Ma_20 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI-5, N3);
        if (Last_Ma_5 == 0 || Last_Ma_10 == 0 || Last_Ma_20 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        {
            Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
            if (Temp_JM_No<0)
                Temp_JM_No+=256;
            Temp_JM_Val = My_HD_No%256;
            Temp_JM_No ^= Temp_JM_Val;
            if (Temp_JM_No!=XG_Serial_No) {
                return false;
            }
        }
        // The averages were ordered N1 < N2 < N3 five steps back and are ordered N1 > N2 > N3 now;
        // this match records type 2.
        if (Last_Ma_5 < Last_Ma_10  &&  Last_Ma_10 < Last_Ma_20  &&  GU_Ma_5 > GU_Ma_10  &&  GU_Ma_10 > GU_Ma_20)
        {
            int Max_val;
            int Min_val;
            Max_val = Max_of_Three(GU_H,Last_H,GU_Ma_5);
            Min_val = Min_of_Three(Last_L,Last_Ma_5,GU_Ma_20);
            // The bounds are stored only while the slot index is below capacity and the class and
            // serial match, but true is returned either way. Slot k uses indices
            // Save_XG_Per_leng*k .. +2, e.g. length 4, k 2 gives 8, 9, 10.
            if (CHECKED_OK_CX < Save_XG_Max_Cx)
                if (Add_XG_Class_No==XG_Class_No  &&  Add_XG_Serial_No==XG_Serial_No) {
                    Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 0] = Max_val;
                    Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 1] = Min_val;
                    Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 2] = 2;
                }
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return true;
        }

        // With no crossover within 5 steps, the bearish order is tried 10 steps back; a match
        // records type 3.
        GU_SI -= 10;
        if (GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}

        Last2_L = Get_L(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);

        Last2_Ma_5 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI-10, N1);
        Last2_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI-10, N2);
        Last2_Ma_20 = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI-10, N3);
        if (Last2_Ma_5 == 0 || Last2_Ma_10 == 0 || Last2_Ma_20 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        if (Last2_Ma_5 < Last2_Ma_10  &&  Last2_Ma_10 < Last2_Ma_20  &&  GU_Ma_5 > GU_Ma_10  &&  GU_Ma_10 > GU_Ma_20)
        {
            int Max_val;
            int Min_val;

            Max_val = Max_of_Six(GU_H,Last_H,0,GU_Ma_5,Last_Ma_20,Last2_Ma_20);
            // 65535 and 0 are the starting values for the minimum and maximum, so values above
            // 65535 would not be seen as the minimum.
            Min_val = Min_of_Six( 65535, Last_L,Last2_L,Last_Ma_5,Last2_Ma_5,GU_Ma_20);
            if (CHECKED_OK_CX < Save_XG_Max_Cx)
                if (Add_XG_Class_No==XG_Class_No  &&  Add_XG_Serial_No==XG_Serial_No) {
                    Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 0] = Max_val;
                    Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 1] = Min_val;
                    Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 2] = 3;
                }
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return true;
        }
        CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
        return false;
    }

    /**
     * Walks backward from Gu_End_Day_SI in 5-bar steps through a fixed sequence of average
     * orderings. High and low bounds are gathered over every bar visited.
     */
    private boolean XuanGu_Sub_by_Yin_Shan_Gu(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day,
                                             int N1, int N2, int N3) {
        int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

        if (XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false)
            return false;
        XG_View_Day = DaPan_End_Day;
        XG_L_Day = 0;
        // check the serial number against the decoded key byte
        {
            Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
            if (Temp_JM_No<0)
                Temp_JM_No+=256;
            Temp_JM_Val = My_HD_No%256;
            Temp_JM_No ^= Temp_JM_Val;
            if (Temp_JM_No!=XG_Serial_No)
                U_Key4 = 1;
        }

        int  i;
        int  GU_SI;
        int  GU_H;
        int  GU_L;

        int  GU_Ma_5;
        int  GU_Ma_10;
        int  GU_Ma_20;

        int  Max_val;
        int  Min_val;

        int  js_cx1;
        int  js_cx2;
        int  Save_GU_Ma_10,Save_GU_Ma_5;

        if (Gu_N_cx != 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        if (Gu_Start_Day_SI == 0){CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        Big_Pan_Yes = 0;
        Is_Day_Week_Month = 1;
        CQ0_QFQ1_HFQ2 = 1;
        Get_CHU_QUAN_SI(Stock_Code);

        Max_val = 0;
        Min_val = 65535;

        GU_SI = Gu_End_Day_SI;
        GU_H = Get_H(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
        GU_L = Get_L(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);

        GU_Ma_5 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N1);
        GU_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N2);
        GU_Ma_20 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N3);
        if (GU_Ma_5 == 0 || GU_Ma_10 == 0 || GU_Ma_20 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        if (GU_Ma_5 > GU_Ma_10 && GU_Ma_10 > GU_Ma_20) {
            Max_val = Max_of_Six(Max_val,GU_H,GU_Ma_5,GU_Ma_10,GU_Ma_20,0);
            Min_val = Min_of_Six(Min_val,GU_L,GU_Ma_5,GU_Ma_10,GU_Ma_20,65535);
            Save_GU_Ma_10 = GU_Ma_10;

            GU_SI -= 5;
            if (GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}

            GU_H = Get_H(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
            GU_L = Get_L(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);

            GU_Ma_5 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N1);
            GU_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N2);
            GU_Ma_20 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N3);
            if (GU_Ma_5 == 0 || GU_Ma_10 == 0 || GU_Ma_20 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
            // Five steps back, N1 must be above N3 and N3 above N2.
            if (GU_Ma_5 > GU_Ma_20 && GU_Ma_20 > GU_Ma_10) {
                Max_val = Max_of_Six(Max_val,GU_H,GU_Ma_5,GU_Ma_10,GU_Ma_20,0);
                Min_val = Min_of_Six(Min_val,GU_L,GU_Ma_5,GU_Ma_10,GU_Ma_20,65535);
                Save_GU_Ma_5 = (Save_GU_Ma_10+GU_Ma_10)>>1;
                js_cx1 = 0;
                // N2 must stay lowest at every step. The walk ends once N3 rises above N1, and
                // that must happen within 6 steps but not on the first.
                for (i=0; i<6; i++) {
                    js_cx1++;

                    GU_SI -= 5;
                    if (GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
                    GU_H = Get_H(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
                    GU_L = Get_L(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
                    GU_Ma_5 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N1);
                    GU_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N2);
                    GU_Ma_20 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N3);
                    Max_val = Max_of_Six(Max_val,GU_H,GU_Ma_5,GU_Ma_10,GU_Ma_20,0);
                    Min_val = Min_of_Six(Min_val,GU_L,GU_Ma_5,GU_Ma_10,GU_Ma_20,65535);
                    if (GU_Ma_10 < GU_Ma_5 && GU_Ma_10 < GU_Ma_20){
                        if (GU_Ma_20 > GU_Ma_5)
                            break;
                        Save_GU_Ma_5 = GU_Ma_5;
                        continue;
                    }
                    else {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
                }
                // i reaches 6 only when the loop ran out without a break.
                if (i >= 6){CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return  false;}
                if (js_cx1 <= 1){CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return  false;}
                Save_GU_Ma_5 = (Save_GU_Ma_5 + GU_Ma_5) >>1;

                {
                    Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
                    if (Temp_JM_No<0)
                        Temp_JM_No+=256;
                    Temp_JM_Val = My_HD_No%256;
                    Temp_JM_No ^= Temp_JM_Val;
                    if (Temp_JM_No!=XG_Serial_No) {
                        return false;
                    }
                }

                // The first pass of the next loop steps back again, so it starts on the same bar
                // where the previous loop stopped.
                GU_SI+=5;
                js_cx2 = 0;
                for (i=0; i<6; i++) {
                    js_cx2++;

                    GU_SI -= 5;
                    if (GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
                    GU_H = Get_H(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
                    GU_L = Get_L(XG_Stock_Bufer,GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
                    GU_Ma_5 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N1);
                    GU_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N2);
                    GU_Ma_20 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N3);
                    Max_val = Max_of_Six(Max_val,GU_H,GU_Ma_5,GU_Ma_10,GU_Ma_20,0);
                    Min_val = Min_of_Six(Min_val,GU_L,GU_Ma_5,GU_Ma_10,GU_Ma_20,65535);
                    // N3 must stay highest. The walk ends once N2 rises above N1, again within 6
                    // steps but not on the first.
                    if (GU_Ma_20 > GU_Ma_5 && GU_Ma_20 > GU_Ma_10){
                        if (GU_Ma_10 > GU_Ma_5)
                            break;
                        Save_GU_Ma_5 = GU_Ma_5;
                        continue;
                    }
                    else {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
                }
                if (i >= 6) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return  false;}
                if (js_cx2 <= 1){CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return  false;}
                Save_GU_Ma_5 = (Save_GU_Ma_5 + GU_Ma_5) >>1;

                // After the break N3 > N2 > N1, so this holds whenever the loop above exits
                // through its break.
                if (GU_Ma_5 < GU_Ma_10  &&  GU_Ma_10 < GU_Ma_20) {
                    if (CHECKED_OK_CX < Save_XG_Max_Cx)
                        if (Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No) {
                            Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 0] = Max_val;
                            Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 1] = Min_val;
                            // This is js_cx1 + js_cx2, the steps taken in both phases, e.g. 3 + 2
                            // = 5.
                            Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 2] = js_cx1+ 1-1+js_cx2;
                        }
                    CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                    return true;
                } else {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
            } else {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
        }
        else {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false;}
    }
}
