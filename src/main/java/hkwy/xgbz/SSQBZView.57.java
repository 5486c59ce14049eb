package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View {

    int Big_Pan_Yes, RECODE_LENG_UNIT, Is_Day_Week_Month, CQ0_QFQ1_HFQ2, CHECKED_OK_CX, singleXG_0_or_mulXG_1;
    int Gu_Start_Day_SI, Gu_N_cx, Gu_End_Day_SI, Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day;
    byte XG_Stock_Bufer[];
    int My_ZC_Serial_No, My_HD_No;
    int Temp_JM_No, Temp_JM_Val;
    byte JM_DATA[];
    int XG_Class_No, XG_Serial_No, Add_XG_Class_No,
            Add_XG_Serial_No,
            Get_DaPan_Day_Ok,
            Save_XG_Serial_No,
            XG_View_Day, Save_XG_Max_Cx,
            Save_XG_Per_leng, Save_XG_Val_Buf[];
    public int U_Key1, U_Key2, U_Key11, U_Key12;


    /**
     * Returns 1 when the last day closes at least 2% above the day before, on at least 50% more
     * volume, and above the highest high of the L_Day-1 records before it. That high must lie more
     * than 5 records back. Otherwise returns 0.
     */
    private int Get_Stock_Break_Top(int Stock_Code, int if_Read_DaPan, //	如传入1，则重新读大盘
                                    int DaPan_View_Day, int L_Day)
    {
        int i, Tpp_si, GU_SP;
        int Save_CQ0_QFQ1_HFQ2;
        // Saved because the mode is forced to 1 below for the price reads. Any new return after
        // that point must put it back.
        Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

        if (if_Read_DaPan == 1 || singleXG_0_or_mulXG_1 == 1) {
            Get_DaPan_Start_End_Day(DaPan_View_Day, L_Day);
            if (Get_DaPan_Day_Ok == 0)                                // 	大盘数据有问题
            {
                return 0;
            }
        }
        // Set before any stock check, so it changes even when this call returns 0.
        XG_View_Day = DaPan_End_Day;
        // 	解码选股序号并校验
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        // Java bytes are signed, so adding 256 maps -128..-1 to 128..255 before the XOR; for
        // example -1 becomes 255.
        if (Temp_JM_No < 0)
            Temp_JM_No += 256;
        // For a non-negative My_HD_No this keeps only the low byte, 0..255.
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
        // A mismatch here only sets U_Key12 and the scan goes on; the repeated check further down
        // is the one that returns 0.
        if (Temp_JM_No != XG_Serial_No) {
            U_Key12 = 1;
        }
        // With Stock_Code 0 no file is read, and the Gu_* and Bak_* fields must already describe
        // the stock from an earlier read.
        if (Stock_Code != 0) {
            Read_Stock_File_to_Bak_Bufer(Stock_Code);
            if (Bak_End_SI == 0)
                return 0;
            Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
            if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0)
                return 0;
            if (L_Day < Gu_N_cx)
                return 0;
        }
        if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0) {
            return 0;
        }
        // The stock must have a record on the market's last day; a suspended or stale stock is
        // skipped.
        int Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
        if (Gu_End_Date != DaPan_End_Day)         // 	个股日期是到最新交易日
        {
            return 0;
        }
        Get_CHU_QUAN_SI(Stock_Code);

        {
            CQ0_QFQ1_HFQ2 = 1;                    //	 前复权
            Big_Pan_Yes = 0; // 	股票
            Is_Day_Week_Month = 1; //	日线
            GU_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);       //  Final Value
            // Records are RECODE_LENG_UNIT apart, so the previous day must not start before
            // Bak_Start_SI.
            if (Gu_End_Day_SI - RECODE_LENG_UNIT < Bak_Start_SI)  // 	 没有之前天数
            {
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 0;
            }
            int Last_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
            if (Last_SP == 0 || GU_SP <= Last_SP) {
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 0;
            }
            // The percentage is integer and truncated: from 1000 to 1019 gives 1 and fails, 1020
            // gives 2 and passes.
            if ((GU_SP - Last_SP) * 100 / Last_SP < 2) {
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 0;
            }

            int Gu_Vol = Get_VOL(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);      //Final Val
            int Last_Vol = Get_VOL(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
            if (Last_Vol == 0 || Gu_Vol <= Last_Vol)    // 	 没有上涨
            {
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 0;
            }
            // 2000 to 2999 gives 49 and fails, 3000 gives 50. The product is int, so a volume rise
            // above about 21,474,836 overflows.
            if ((Gu_Vol - Last_Vol) * 100 / Last_Vol < 50) {    // 	量增不足50%
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 0;
            }
            // The window is the end record plus L_Day-1 earlier records, all of which must lie
            // inside the buffer.
            if (Gu_End_Day_SI - (L_Day - 1) * RECODE_LENG_UNIT < Bak_Start_SI)  // 	 没有之前L_Day天数
            {
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 0;
            }
        }

        int Day_H_Max = 0, Day_H_Max_i = 0, Day_H;
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        if (Temp_JM_No < 0)
            Temp_JM_No += 256;
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
        if (Temp_JM_No != XG_Serial_No)
            return 0;
        // The end day itself is left out. With >= a tie moves the index to the older day.
        for (i = 1; i <= L_Day - 1; i++) {
            Tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT * i;
            Day_H = Get_H(XG_Stock_Bufer, Tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
            if (Day_H >= Day_H_Max) {
                Day_H_Max = Day_H;
                Day_H_Max_i = i;
            }
        }
        // i counts records back from the end day, so the peak must be at least 6 records old.
        if (Day_H_Max_i <= 5)              //  最高点须在5天以前
        {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return 0;
        }

        int ok_val = 1;                   // 	用于各种状态的返回判断
        int JM_Serial_No = Get_2byte_from_Bufer(JM_DATA, 6);
        if (My_ZC_Serial_No != JM_Serial_No) {
            U_Key1 = 1;
        }
        if (ok_val == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return 0;
        } else if (ok_val == 1 || ok_val == 2) {
            // Only a close strictly above the window high counts as a breakout.
            if (GU_SP > Day_H_Max) {
                if (CHECKED_OK_CX < Save_XG_Max_Cx)           // 	'堆积
                {
                    if (Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
                    {
                        // Each hit row holds Save_XG_Per_leng ints with the high in slot 0.
                        // CHECKED_OK_CX is not advanced here.
                        Save_XG_Val_Buf[CHECKED_OK_CX * Save_XG_Per_leng + 0] = Day_H_Max;
                    }
                }
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 1;
            }
        } else {
            return 0;
        }
        CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
        return 0;
    }

    /**
     * Returns 1 when the L_Day-1 records before the last day form a platform (Plat1_or_Box2 1) or
     * a box (2). With If_Break_Yes 1 the last close must also be up at least 2% and above the
     * range high. Otherwise it must not be above that high. Any other Plat1_or_Box2 returns 0.
     */
    private int Get_Stock_Break_Platform_or_BoxTop(int Stock_Code, int Plat1_or_Box2, int If_Break_Yes,
                                                   int if_Read_DaPan,  //	如传入1，则重新读大盘
                                                   int DaPan_View_Day, int L_Day)
    {       // 	平台或箱体
        int Save_CQ0_QFQ1_HFQ2;
        Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

        if (if_Read_DaPan == 1 || singleXG_0_or_mulXG_1 == 1) {
            Get_DaPan_Start_End_Day(DaPan_View_Day, L_Day);
            if (Get_DaPan_Day_Ok == 0)        // 	大盘数据有问题
                return 0;
        }
        XG_View_Day = DaPan_End_Day;
        // 	解码选股序号并校验
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        if (Temp_JM_No < 0)
            Temp_JM_No += 256;
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
        if (Temp_JM_No != XG_Serial_No) {
            U_Key11 = 1;
        }
        if (Stock_Code != 0) {
            Read_Stock_File_to_Bak_Bufer(Stock_Code);
            if (Bak_End_SI == 0)
                return 0;
            Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
            if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0)
                return 0;
            if (L_Day < Gu_N_cx)
                return 0;
        }
        int ii = 0;
        if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0) {
            return 0;
        } else {
            int Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
            if (Gu_End_Date != DaPan_End_Day) {    // 	个股日期不是最新交易日
                return 0;
            } else {
                Get_CHU_QUAN_SI(Stock_Code);

                {
                    CQ0_QFQ1_HFQ2 = 1;                    //	 前复权
                    Big_Pan_Yes = 0; // 	股票
                    Is_Day_Week_Month = 1; //	日线
                    int GU_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);       //  Final Value
                    if (Gu_End_Day_SI - RECODE_LENG_UNIT < Bak_Start_SI) {      // 	没有之前天数
                        CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                        return 0;
                    } else {
                        int Last_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
                        // The rise on the last day is only required when a breakout is asked for.
                        if (If_Break_Yes == 1) {
                            if (Last_SP == 0 || GU_SP <= Last_SP) {      //  没上涨
                                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                return 0;
                            } else {      // 	GU_SP > Last_SP 上涨
                                if ((GU_SP - Last_SP) * 100 / Last_SP < 2) {    //      涨太少
                                    CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                    return 0;
                                }
                            }
                        }
                    }

                    if (Gu_End_Day_SI - (L_Day - 1) * RECODE_LENG_UNIT < Bak_Start_SI)         // 	没有之前L_Day天数
                    {
                        CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                        return 0;
                    } else     // 	has Data L_Day in Bak_Data
                    {
                        // 65535 is the starting minimum, so any lower low replaces it.
                        int Day_H_Max = 0, Day_L_Min = 65535, Tpp_si, Day_H, Day_L;
                        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
                        if (Temp_JM_No < 0)
                            Temp_JM_No += 256;
                        Temp_JM_Val = My_HD_No % 256;
                        Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
                        if (Temp_JM_No != XG_Serial_No)
                            return 0;
                        for (ii = 1; ii <= L_Day - 1; ii++) {
                            Tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT * ii;
                            Day_H = Get_H(XG_Stock_Bufer, Tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
                            Day_L = Get_L(XG_Stock_Bufer, Tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
                            if (Day_H >= Day_H_Max) {
                                Day_H_Max = Day_H;
                            }
                            if (Day_L <= Day_L_Min) {
                                Day_L_Min = Day_L;
                            }
                        }

                        int JM_HD_No = Get_2byte_from_Bufer(JM_DATA, 8);
                        if (My_HD_No != JM_HD_No) {
                            U_Key2 = 1;
                        }

                        if (Plat1_or_Box2 == 1) // 	  1 平台 2 箱体
                        {
                            // After each touch the next Add_i records are skipped, so touches are
                            // counted apart. For L_Day 40, Add_i is 5 and a touch at 1 makes 7 the
                            // next record checked.
                            int Add_i = L_Day / 8;
                            if (Add_i < 2)
                                Add_i = 2;
                            if (Day_H_Max != 0) {
                                int H_Match_cx = 0;
                                for (ii = 1; ii <= L_Day - 1; ii++) {
                                    Tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT * ii;
                                    Day_H = Get_H(XG_Stock_Bufer, Tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
                                    // This is within 2% below the high. With a high of 1000, 981
                                    // matches (1900 < 2000) and 980 does not.
                                    if ((Day_H_Max - Day_H) * 100 < Day_H_Max * 2) {        // 	边缘没上破枞, 并 2%以内
                                        H_Match_cx = H_Match_cx + 1;
                                        ii = ii + Add_i;
                                    }
                                }
                                // A platform needs at least 3 separated touches of the top.
                                if (H_Match_cx < 3) {        // 	不是平台
                                    CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                    return 0;
                                } else {
                                    // With If_Break_Yes 1 the close must clear the top. Otherwise
                                    // it must still be at or below it.
                                    if (If_Break_Yes == 1) {
                                        if (GU_SP <= Day_H_Max) {        //  没突破
                                            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                            return 0;
                                        }
                                    } else {
                                        if (GU_SP > Day_H_Max) {    //  突破前顶
                                            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                            return 0;
                                        }
                                    }
                                    if (CHECKED_OK_CX < Save_XG_Max_Cx)                            // 	'堆积
                                    {
                                        if (Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
                                        {
                                            Save_XG_Val_Buf[CHECKED_OK_CX * Save_XG_Per_leng + 0] = Day_H_Max;
                                            Save_XG_Val_Buf[CHECKED_OK_CX * Save_XG_Per_leng + 1] = Day_L_Min;
                                        }
                                    }
                                    CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                    return 1;
                                }
                            } else {
                                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                return 0;
                            }
                        } else if (Plat1_or_Box2 == 2) {
                            // The gap is a third of the window, so each edge can match only about
                            // 3 times. For L_Day 30 the gap is 10.
                            int Add_i = L_Day / 3;
                            if (Add_i < 2)
                                Add_i = 2;  //    将1/3期间内的数据当做一段
                            // A zero high or low means no usable prices in the window.
                            if (Day_H_Max != 0 && Day_L_Min != 0)
                            {
                                int H_Match_cx = 0;
                                for (ii = 1; ii <= L_Day - 1; ii++) {
                                    Tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT * ii;
                                    Day_H = Get_H(XG_Stock_Bufer, Tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
                                    if ((Day_H_Max - Day_H) * 100 < Day_H_Max * 2) {        // 	边缘没上破枞, 并 2%以内
                                        H_Match_cx = H_Match_cx + 1;
                                        ii = ii + Add_i;
                                    }
                                }
                                int L_Match_cx = 0;
                                for (ii = 1; ii <= L_Day - 1; ii++) {
                                    Tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT * ii;
                                    Day_L = Get_L(XG_Stock_Bufer, Tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
                                    // This is within 2% above the lowest low.
                                    if ((Day_L - Day_L_Min) * 100 < Day_L_Min * 2) {
                                        L_Match_cx = L_Match_cx + 1;
                                        ii = ii + Add_i;
                                    }
                                }
                                // A box needs at least 2 separated touches on both the top and the
                                // bottom.
                                if (H_Match_cx <= 1 || L_Match_cx <= 1) {      // 	不是箱体
                                    CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                    return 0;
                                } else {
                                    if (If_Break_Yes == 1) {
                                        if (GU_SP <= Day_H_Max) {        //  没突破
                                            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                            return 0;
                                        }
                                    } else {
                                        if (GU_SP > Day_H_Max) {    //  突破前顶
                                            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                            return 0;
                                        }
                                    }
                                    if (CHECKED_OK_CX < Save_XG_Max_Cx)                            // 	'堆积
                                    {
                                        if (Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
                                        {
                                            Save_XG_Val_Buf[CHECKED_OK_CX * Save_XG_Per_leng + 0] = Day_H_Max;
                                            Save_XG_Val_Buf[CHECKED_OK_CX * Save_XG_Per_leng + 1] = Day_L_Min;
                                        }
                                    }
                                    CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                    return 1;
                                }
                            } else {
                                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                                return 0;
                            }
                        } else {
                            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                            return 0;
                        }
                    }
                }
            }

        }
    }

}
