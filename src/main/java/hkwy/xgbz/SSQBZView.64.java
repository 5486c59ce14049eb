package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View {
    int temp_si;

    int Big_Pan_Yes, RECODE_LENG_UNIT, XG_Class_No, XG_Serial_No, Is_Day_Week_Month, CQ0_QFQ1_HFQ2, CHECKED_OK_CX,
            DaPan_Start_Day, DaPan_End_Day, Gu_Start_Day_SI, Gu_N_cx, Gu_End_Day_SI, Bak_Start_SI, Bak_End_SI;


    int singleXG_0_or_mulXG_1, XG_View_Day;

    byte[] XG_Stock_Bufer;

    int My_HD_No, Dapan_BZ_Day, Temp_JM_No, Temp_JM_Val;
    byte[] JM_DATA;

    int Add_XG_Class_No, Add_XG_Serial_No, Get_DaPan_Day_Ok;

    int[] Save_XG_Val_Buf;
    int Save_XG_Per_leng, Save_XG_Max_Cx, Save_XG_Serial_No;
    public int U_Key3, U_Key8;

    /////////////////////////////////////////////////////////////////////////
    private int Bottom_K_Line_XuanGu(int Stock_Code,int Bottom_Way_Type,int if_Read_DaPan,int DaPan_View_Day,int L_Day,int val1,int val2)
    {
        // Returns 1 when the stock passes and 0 otherwise; DaPan_XG0_OK1_False2 is never changed
        // from 0. The method reads and writes many fields, so two calls must not overlap. k_max is
        // reused as scratch throughout.
        int DaPan_XG0_OK1_False2, H_Max, L_Min, Day_H, Day_L, xuangu_ok, Rise_Down, Save_CQ0_QFQ1_HFQ2,K_Day_cx;
        int Day_H_Max, Day_L_Min;

        /*
        Bottom_Way_Type=1 站上均线及附近K线
        =2 底量加大 2/3 K线
        =3 上影线 均线下的 K线
        =4 上影线 均线上 的 K线
        =5 均线下下影线 K线
        =6 均线上下影线 K线
        =7 下影线收拢到均线上 K线
        =8 三天不破均线向上K线
            =9 上影线收盘靠均线
            =10 N天不破均线向上, N=5
        */

        int k_max;
        // CQ0_QFQ1_HFQ2 is forced to 1 below, so every return after that point must restore this
        // saved value. Big_Pan_Yes and Is_Day_Week_Month are not restored and stay at 0 and 1
        // after return.
        Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
        // These seeds survive unchanged for a Bottom_Way_Type outside 1..10: 0, 65535 and 0 are
        // what gets saved.
        DaPan_XG0_OK1_False2 = Day_H_Max = Rise_Down = K_Day_cx = 0; Day_L_Min = 65535;

        // L_Day==0 means single selection with a fixed window of 6. Any other value is used as the
        // window itself.
        if(L_Day==0 ) k_max=6; else k_max=L_Day;

        if(if_Read_DaPan==1 || singleXG_0_or_mulXG_1==1)
        {
            // The window minus one is passed, so the fetch spans k_max days counting the end day.
            Get_DaPan_Start_End_Day(DaPan_View_Day, k_max-1); //一次性把大盘从 H1 的那天取出来
            // A failed fetch only aborts when if_Read_DaPan==1. In multi mode with
            // if_Read_DaPan==0 the method goes on with the previous day range.
            if(Get_DaPan_Day_Ok==0)
            { if(if_Read_DaPan==1) return DaPan_XG0_OK1_False2; }
        }

        // XG_View_Day is set before any stock test, so it changes even when the stock is rejected.
        XG_View_Day = DaPan_End_Day;

        // A negative byte is normalised to 0..255 before the XOR. A mismatch here only sets U_Key3
        // and does not stop the run.
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20]; //校验加密序号
        if(Temp_JM_No<0) Temp_JM_No=256+Temp_JM_No;
        Temp_JM_Val=My_HD_No % 256;
        Temp_JM_No=Temp_JM_No ^ Temp_JM_Val;
        if(Temp_JM_No!=XG_Serial_No)  U_Key3=1;

        if(Stock_Code!=0)
        {
            Read_Stock_File_to_Bak_Bufer(Stock_Code);

            if(Bak_End_SI == 0) return DaPan_XG0_OK1_False2; //没读到数据
            Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
            // A stock with no start record or no days in the range cannot be scored.
            if(Gu_N_cx<=0 || Gu_Start_Day_SI==0 ) return DaPan_XG0_OK1_False2; //开始日期未找到
            // The stock's day count must fit inside the window.
            if(k_max<Gu_N_cx) return DaPan_XG0_OK1_False2;
        }

        if(Gu_N_cx>0 && Gu_Start_Day_SI!=0 )
        {

            int Gu_End_Date =Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
            // The stock's last record must fall on the same day as DaPan_End_Day.
            if(Gu_End_Date!=DaPan_End_Day)
            {  return DaPan_XG0_OK1_False2; }  //新股不是当前

            // k_max no longer holds the window after this line. A mismatch only sets U_Key8.
            k_max = Get_2byte_from_Bufer(JM_DATA, 12); //大盘
            if(Dapan_BZ_Day != k_max) U_Key8 = 1;

            Get_CHU_QUAN_SI(Stock_Code);

            int tpp_si,All_VOL;

            // These three modes are fixed before any Get_ call so every price and volume read in
            // the tests below uses the same settings.
            CQ0_QFQ1_HFQ2 = 1;
            Big_Pan_Yes = 0;
            Is_Day_Week_Month = 1;
            tpp_si=Gu_End_Day_SI;
            int GU_SP = Get_SPJ( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
            int GU_KP = Get_KPJ( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
            int GU_H = Get_H( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
            int GU_L = Get_L( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
            int GU_VOL  = Get_VOL( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

            // This repeats the check at the top, but here a mismatch rejects the stock.
            Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20]; //校验加密序号
            if (Temp_JM_No < 0) Temp_JM_No = 256 + Temp_JM_No;
            Temp_JM_Val=My_HD_No % 256;
            Temp_JM_No=Temp_JM_No ^ Temp_JM_Val;
            if( Temp_JM_No!=XG_Serial_No ) return DaPan_XG0_OK1_False2;

            // At most one of the type blocks runs. Each block records the high, the low and the
            // number of records (K_Day_cx) it looked at.
            if(Bottom_Way_Type==1)
            {
                if(GU_SP<=GU_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if(GU_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                // This is an integer percent. For example, GU_SP=1030 and GU_KP=1000 give
                // 30*100/1030 = 2, which is rejected; at least 3 is needed.
                k_max=(GU_SP-GU_KP)*100/GU_SP;
                if( k_max<3 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }  //收阳要大于3

                // Records are RECODE_LENG_UNIT apart. An offset stepped back before Bak_Start_SI
                // is outside the loaded data, so the stock is rejected.
                if( Gu_End_Day_SI-RECODE_LENG_UNIT*1 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*1,Big_Pan_Yes, Is_Day_Week_Month);
                if( GU_SP<=Last1_Day_SP ){ CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; } //要比昨天收盘升

                // Last1_Day_SP is the divisor on the next line.
                if(Last1_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                // The factor 200 gives half-percent units, so 7 means at least 3.5%. For example,
                // 1000 to 1035 gives 35*200/1000 = 7, which passes.
                k_max=(GU_SP-Last1_Day_SP)*200/Last1_Day_SP;
                if(k_max<7 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                Day_H_Max = GU_H ;	Day_L_Min = GU_L; //计算上升或下跌幅
                K_Day_cx = 1;
            }

            if(Bottom_Way_Type == 2)  //底量加大 2/3 K线
            {
                if(GU_SP>=GU_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if(GU_SP==0) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                // This is the body as an integer percent of GU_SP; at least 5 is required.
                k_max=(GU_KP-GU_SP)*100/GU_SP;
                if(k_max<5 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                if( Gu_End_Day_SI-RECODE_LENG_UNIT*3 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                All_VOL = Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*3,Big_Pan_Yes, Is_Day_Week_Month)+
                        Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*2,Big_Pan_Yes, Is_Day_Week_Month)+
                        Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*1,Big_Pan_Yes, Is_Day_Week_Month);

                // All_VOL*2/3 is twice the three-record average. For example, 300+300+300 gives
                // 900, so GU_VOL must be at least 600.
                if( GU_VOL < All_VOL*2/3 )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                Day_H_Max = GU_H ;	Day_L_Min = GU_L; //计算上升跌幅
                K_Day_cx = 1;
            }


            if(Bottom_Way_Type == 3)  //上影线 均线下的 K线
            {
                if(GU_SP<=GU_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                if( Gu_End_Day_SI-RECODE_LENG_UNIT*1 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*1;
                int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_H = Get_H(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_L = Get_L(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

                if( Last1_Day_SP>=Last1_Day_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前1天要收阴
                if(Last1_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                int yingxian_leng = Last1_Day_KP - Last1_Day_SP;
                // The same half-percent units as type 1. yingxian_leng keeps the raw difference
                // for the midpoint test below.
                k_max=(Last1_Day_KP-Last1_Day_SP)*200/Last1_Day_SP;
                if(k_max<7 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                // Today must open below the previous SP and close between the midpoint and the
                // previous KP. For example, Last1 SP=1000 and KP=1100 give a midpoint of 1050.
                if( GU_KP>=Last1_Day_SP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                int Last_Day_ban_yingxian = Last1_Day_SP + yingxian_leng/2;
                if( GU_SP<Last_Day_ban_yingxian) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if( GU_SP>=Last1_Day_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                Day_H_Max = Max_of_Three(GU_H,Last1_Day_H,0); Day_L_Min = Min_of_Three(GU_L,Last1_Day_L,65535); //计算上升跌幅
                K_Day_cx = 2;
            }

            if(Bottom_Way_Type == 4)  //上影线 均线上 的 K线
            {
                if(GU_SP<=GU_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                if( Gu_End_Day_SI-RECODE_LENG_UNIT*1 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*1;
                int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_H = Get_H(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_L = Get_L(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

                if( Last1_Day_SP>=Last1_Day_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前1天要收阴
                if(Last1_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                k_max=(Last1_Day_KP-Last1_Day_SP)*200/Last1_Day_SP;
                if(k_max<7 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                // Today's GU_KP must lie strictly inside the previous record's body, and GU_SP
                // must end above its top.
                if( GU_KP<=Last1_Day_SP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if( GU_KP>=Last1_Day_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if( GU_SP<=Last1_Day_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                if( Gu_End_Day_SI-RECODE_LENG_UNIT*3 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                All_VOL = Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*3,Big_Pan_Yes, Is_Day_Week_Month)+
                        Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*2,Big_Pan_Yes, Is_Day_Week_Month)+
                        Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*1,Big_Pan_Yes, Is_Day_Week_Month);

                // 5/9 of the sum is 5/3 of the average. For example, 900 gives 500.
                if( GU_VOL < All_VOL*5/9 )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                Day_H_Max = Max_of_Three(GU_H,Last1_Day_H,0); Day_L_Min = Min_of_Three(GU_L,Last1_Day_L,65535); //计算上升跌幅
                K_Day_cx = 2;
            }

            if(Bottom_Way_Type == 5)  //均线下下影线 K线
            {
                if(GU_SP<=GU_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                if( Gu_End_Day_SI-RECODE_LENG_UNIT*1 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*1;
                int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_H = Get_H(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_L = Get_L(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

                if( Last1_Day_SP>=Last1_Day_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前1天要收阴
                if(Last1_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                // Unlike types 3 and 4, this is a whole percent, so 3 means at least 3%.
                k_max=(Last1_Day_KP-Last1_Day_SP)*100/Last1_Day_SP;
                if(k_max<3 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                if( GU_KP>=Last1_Day_SP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if( GU_SP<=Last1_Day_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                //前3天成交量小，今天要放量
                if( Gu_End_Day_SI-RECODE_LENG_UNIT*3 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                All_VOL = Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*3,Big_Pan_Yes, Is_Day_Week_Month)+
                        Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*2,Big_Pan_Yes, Is_Day_Week_Month)+
                        Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*1,Big_Pan_Yes, Is_Day_Week_Month);

                if( GU_VOL < All_VOL*5/9 )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                Day_H_Max = Max_of_Three(GU_H,Last1_Day_H,0); Day_L_Min = Min_of_Three(GU_L,Last1_Day_L,65535); //计算上升跌幅
                K_Day_cx = 2;
            }


            if(Bottom_Way_Type == 6)  //均线上下影线 K线
            {
                if(GU_SP<=GU_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                if( Gu_End_Day_SI-RECODE_LENG_UNIT*1 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*1;
                int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_H = Get_H(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_L = Get_L(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

                if( Last1_Day_SP>=Last1_Day_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前1天要收阴
                if(Last1_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                k_max=(Last1_Day_KP-Last1_Day_SP)*100/Last1_Day_SP;
                if(k_max<3 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                if( GU_KP<=Last1_Day_SP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                // Today's whole range must sit strictly inside the previous record's body.
                if( GU_H>=Last1_Day_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if( GU_L<=Last1_Day_SP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                Day_H_Max = Max_of_Three(GU_H,Last1_Day_H,0); Day_L_Min = Min_of_Three(GU_L,Last1_Day_L,65535); //计算上升跌幅
                K_Day_cx = 2;
            }


            if(Bottom_Way_Type == 7)  //下影线收拢到均线上 K线
            {
                if( Gu_End_Day_SI-RECODE_LENG_UNIT*1 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*1;
                int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_H = Get_H(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_L = Get_L(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

                if( Last1_Day_SP<=Last1_Day_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前1天要收阳
                if( GU_SP<=GU_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//要收阳
                // Today's low must be above the previous record's high, leaving a gap.
                if( GU_L<=Last1_Day_H) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                //前3天成交量小，今天要放量
                if( Gu_End_Day_SI-RECODE_LENG_UNIT*3 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                All_VOL = Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*3,Big_Pan_Yes, Is_Day_Week_Month)+
                        Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*2,Big_Pan_Yes, Is_Day_Week_Month)+
                        Get_VOL( XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*1,Big_Pan_Yes, Is_Day_Week_Month);

                if( GU_VOL < All_VOL*5/9 )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                Day_H_Max = Max_of_Three(GU_H,Last1_Day_H,0); Day_L_Min = Min_of_Three(GU_L,Last1_Day_L,65535); //计算上升跌幅
                K_Day_cx = 2;
            }


            if(Bottom_Way_Type == 8)  //三天不破均线向上K线
            {
                if( Gu_End_Day_SI-RECODE_LENG_UNIT*2 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*2;
                int Last2_Day_SP = Get_SPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last2_Day_KP = Get_KPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last2_Day_H = Get_H(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last2_Day_L = Get_L(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

                if( Last2_Day_SP<=Last2_Day_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前2天要收阳
                if(Last2_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                // The high-low range as a percent of SP must stay below 4. For example, H=1030,
                // L=1000 and SP=1020 give 2, which passes.
                k_max=(Last2_Day_H-Last2_Day_L)*100/Last2_Day_SP;
                if(k_max>=4 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; } //2天前上下影不能长

                //前1天，升一下
                if( Gu_End_Day_SI-RECODE_LENG_UNIT*1 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*1;
                int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_H = Get_H(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_L = Get_L(XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

                if( Last1_Day_SP<=Last1_Day_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前1天要收阳
                // SP must rise on each of the three records.
                if( Last1_Day_SP<=Last2_Day_SP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前1天要比2天前高
                if(Last1_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                k_max=(Last1_Day_H-Last1_Day_L)*100/Last1_Day_SP;
                if(k_max>=4 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; } //上下影不能长


                //今天继续上升
                if( GU_SP<=GU_KP ){ CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if( GU_SP<=Last1_Day_SP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                if(GU_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                k_max=(GU_H-GU_L)*100/GU_SP;
                if(k_max>=4 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; } //上下影不能长

                Day_H_Max = Max_of_Three(GU_H,Last1_Day_H,Last2_Day_H); Day_L_Min = Min_of_Three(GU_L,Last1_Day_L,Last2_Day_L); //计算上升跌幅
                K_Day_cx = 3;
            }

            if(Bottom_Way_Type == 9)  //上影线收盘靠均线
            {
                if( Gu_End_Day_SI-RECODE_LENG_UNIT*2 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*2;
                int Last2_Day_SP = Get_SPJ( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last2_Day_KP = Get_KPJ( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last2_Day_H = Get_H( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last2_Day_L = Get_L( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);

                if( Last2_Day_SP>=Last2_Day_KP ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前2天要收阴
                if(Last2_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                int yingxian_leng = Last2_Day_KP - Last2_Day_SP;
                k_max=(Last2_Day_KP-Last2_Day_SP)*200/Last2_Day_SP;
                if(k_max<7 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//前2天阴线实体要够长

                if( Gu_End_Day_SI-RECODE_LENG_UNIT*1 < Bak_Start_SI )
                { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*1;
                int Last1_Day_SP = Get_SPJ( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_KP = Get_KPJ( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_H = Get_H( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                int Last1_Day_L = Get_L( XG_Stock_Bufer, tpp_si,Big_Pan_Yes, Is_Day_Week_Month);
                // k_max becomes the absolute body of the previous record, whichever way it closed.
                if( Last1_Day_SP<=Last1_Day_KP ) k_max=Last1_Day_KP-Last1_Day_SP;
                else   k_max=Last1_Day_SP-Last1_Day_KP;
                if(Last1_Day_SP==0 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                // The previous body may be at most half of the body two records back.
                if( k_max>yingxian_leng/2 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }


                if( GU_SP<=GU_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }//要收阳
                int ban_yingxian = Last2_Day_SP + yingxian_leng/2;
                if( GU_SP<ban_yingxian) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                // Today's body must be at least twice the previous body.
                if( (GU_SP-GU_KP)<k_max*2 ) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                Day_H_Max = Max_of_Three(GU_H,Last1_Day_H,Last2_Day_H); Day_L_Min = Min_of_Three(GU_L,Last1_Day_L,Last2_Day_L); //计算上升跌幅
                K_Day_cx = 3;
            }


            if(Bottom_Way_Type == 10)  //N天不破均线向上, N=5
            {
                if( GU_SP<=GU_KP) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                int Last_Day_SP,Last_Day_KP,Last_Day_H,Last_Day_L;
                // lpx 1..4 covers the four previous records; with today that makes the N=5 in the
                // header and K_Day_cx=5.
                for(int lpx=1;lpx<5;lpx++) //前4天都要收阳
                {
                    if( Gu_End_Day_SI-RECODE_LENG_UNIT*lpx < Bak_Start_SI )
                    { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

                    tpp_si=Gu_End_Day_SI-RECODE_LENG_UNIT*lpx;
                    Last_Day_SP = Get_SPJ( XG_Stock_Bufer, tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
                    Last_Day_KP = Get_KPJ( XG_Stock_Bufer, tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
                    Last_Day_H = Get_H( XG_Stock_Bufer, tpp_si, Big_Pan_Yes, Is_Day_Week_Month);
                    Last_Day_L = Get_L( XG_Stock_Bufer, tpp_si, Big_Pan_Yes, Is_Day_Week_Month);

                    // This is a running max and min over the four records, seeded from the values
                    // set at the top.
                    if(Day_H_Max<=Last_Day_H) Day_H_Max=Last_Day_H;
                    if(Day_L_Min>=Last_Day_L) Day_L_Min=Last_Day_L;

                    if( Last_Day_SP<=Last_Day_KP )//上一天要收阳
                    { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                }

                Day_H_Max = Max_of_Three(GU_H,Day_H_Max,0); Day_L_Min = Min_of_Three(GU_L,Day_L_Min,65535); //计算上升跌幅
                K_Day_cx = 5;
            }

            // In single mode the stock passes here without the range tests below.
            if(L_Day==0)  //单一选股
            {
                // 把选中的股票保存到数组里
                if(CHECKED_OK_CX<Save_XG_Max_Cx &&  Add_XG_Class_No==XG_Class_No && Add_XG_Serial_No==XG_Serial_No)
                {
                    Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = Day_H_Max;
                    Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 1] = Day_L_Min;
                    Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 2] = K_Day_cx;
                }
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 1;
            }

            // L_Min starts above any low expected in the data so the first record replaces it.
            H_Max = 0; L_Min = 1048575; //0xFFFFF
            int temp_si = Gu_Start_Day_SI;
            // This covers Gu_N_cx+1 records from Gu_Start_Day_SI.
            for(k_max=0;k_max<Gu_N_cx+1;k_max++) // 选取N天的最高最低值
            {
                Day_H = Get_H( XG_Stock_Bufer, temp_si,Big_Pan_Yes, Is_Day_Week_Month);
                if(Day_H > H_Max ) H_Max = Day_H;
                Day_L = Get_L( XG_Stock_Bufer, temp_si,Big_Pan_Yes, Is_Day_Week_Month);
                if(Day_L < L_Min) L_Min = Day_L;
                temp_si+=RECODE_LENG_UNIT;
            }

            int today_spj = Get_SPJ( XG_Stock_Bufer, Gu_End_Day_SI,Big_Pan_Yes, Is_Day_Week_Month);

            // H_Max is the divisor below.
            if(H_Max==0)
            { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
            // A close above the window high rejects the stock before val1 is checked.
            if(today_spj>H_Max)
            { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }

            float ft_temp;
            xuangu_ok = 1;
            if( val1!=0 )
            {
                // This is the drop from the high in 0.01% units, rounded half up. For example,
                // H_Max=2000 and today_spj=1800 give 1000 (10.00%). The result must be at least
                // val1. val1==0 skips the test.
                double db_temp = (H_Max-today_spj )*10000.0F /H_Max; //距最高值的跌幅乘10000
                ft_temp = (float) db_temp;
                Rise_Down = (int)(ft_temp); //四舍五入
                if(ft_temp-Rise_Down>=0.5) Rise_Down++;
                if(Rise_Down<val1) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
            }

            if(L_Min==0)
            { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
            // A close below the window low rejects the stock. L_Min==0 is rejected first because
            // it is the divisor.
            if(today_spj<L_Min)
            { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
            if( val2!=0 )
            {
                // This is the rise from the low in 0.01% units, rounded the same way. For example,
                // 1000 to 1050 gives 500. The result must not exceed val2. val2==0 skips the test.
                double db_temp = (today_spj-L_Min )*10000.0F /L_Min; //比最低值的涨幅乘10000
                ft_temp = (float) db_temp;
                Rise_Down = (int)(ft_temp); //四舍五入
                if(ft_temp-Rise_Down>=0.5) Rise_Down++;
                if(Rise_Down>val2) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return DaPan_XG0_OK1_False2; }
                xuangu_ok=1;
            }

            if(xuangu_ok==1)
            {
                // 把选中的股票保存到数组里
                if(CHECKED_OK_CX<Save_XG_Max_Cx &&  Add_XG_Class_No==XG_Class_No && Add_XG_Serial_No==XG_Serial_No)
                {

                    Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = Day_H_Max;
                    Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 1] = Day_L_Min;
                    Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 2] = K_Day_cx;
                }
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return 1;
            }
        }
        // This is reached only when the stock was not scored (Gu_N_cx or Gu_Start_Day_SI unset);
        // the result is 0.
        CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
        return DaPan_XG0_OK1_False2;
    } //--- Bottom_K_Line_XuanGu=============================== the end ===

}
