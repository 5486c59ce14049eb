package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View
{

    int Gu_N_cx;
    int Gu_Start_Day_SI;

    float UPPER;
    float LOWER;
    int DaPan_End_Day;

    int XG_Class_No;
    int XG_Serial_No;
    int Save_XG_Serial_No;
    int XG_View_Day;
    int CHECKED_OK_CX;

    int Big_Pan_Yes;
    int RECODE_LENG_UNIT;
    int HEAD_LENG_UNIT;
    int Is_Day_Week_Month;
    int CQ0_QFQ1_HFQ2;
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

    public int U_Key5;
    public int U_Key6;
    public int U_Key7;

    private boolean XuanGu_Sub_by_BOOL_Ball_at_Lower(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day,
                                                     int rate)        //布林值大于下轨即购买
    {
        if (N_Day == 0 || rate == 0) return false;
        int Temp_si;
        int Last_L, Last_SP, Taday_SP;


        // This screen forces mode 1 (see below), so the caller's mode is saved here and put back
        // before the later returns.
        int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2 ;

        if( XuanGu_Sub_Single_View_First_Proc( Stock_Code ,if_Read_DaPan, DaPan_View_Day) == false ) return false;
        XG_View_Day = DaPan_End_Day;

        // 以下先验证密码，因为此选股对密码作了特别线路
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        // The byte is signed in Java, so this maps it into 0..255 before the XOR.
        if( Temp_JM_No < 0 )  Temp_JM_No +=256;
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No ^= Temp_JM_Val;
        // A mismatch here only sets U_Key6 and the scan goes on. The repeat of this check below is
        // the one that rejects the stock.
        if( Temp_JM_No != XG_Serial_No )  U_Key6=1;


        if (Gu_N_cx != 0 ||
                Gu_Start_Day_SI == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }


        Big_Pan_Yes = 0;
        Is_Day_Week_Month = 1;
        RECODE_LENG_UNIT = 5;
        CQ0_QFQ1_HFQ2 = 1;
        Get_CHU_QUAN_SI(Stock_Code);


        // >>>>==============以上为前期准备工作===========<<<<


        Temp_si = Gu_Start_Day_SI - RECODE_LENG_UNIT * 2;
        // Temp_si points two records before Gu_Start_Day_SI, so the fixed record size set above
        // must already be in place. Anything below HEAD_LENG_UNIT would read header bytes, not a
        // record.
        if (Temp_si < HEAD_LENG_UNIT) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        Get_Val_of_BOLL_N(XG_Stock_Bufer, Temp_si, N_Day, rate);
        Last_SP = Get_SPJ(XG_Stock_Bufer, Temp_si, Big_Pan_Yes, Is_Day_Week_Month);
        Last_L = Get_L(XG_Stock_Bufer, Temp_si, Big_Pan_Yes, Is_Day_Week_Month);
        if ((int) LOWER == 0 || Last_SP == 0 || Last_L == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        float ft_temp = LOWER * 100;
        int LOWER_TEMP = (int) ft_temp;
        // LOWER is converted to hundredths and rounded half up, so it can be compared with the
        // integer prices. For example, 9.876 gives 987.6, which becomes 988.
        if ((ft_temp - LOWER_TEMP) >= 0.5) LOWER_TEMP += 1;
        // Two records back, the low must be at or below the lower band.
        if (Last_L > LOWER_TEMP) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        // 以下验证密码，因为此选股对密码作了特别线路
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        if (Temp_JM_No < 0) Temp_JM_No += 256;
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No ^= Temp_JM_Val;
        if (Temp_JM_No != XG_Serial_No) {
            return false;
        }
        Temp_si += RECODE_LENG_UNIT;

        Get_Val_of_BOLL_N(XG_Stock_Bufer, Temp_si, N_Day, rate);
        Taday_SP = Get_SPJ(XG_Stock_Bufer, Temp_si, Big_Pan_Yes, Is_Day_Week_Month);
        if ((int) LOWER == 0 || Taday_SP == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        ft_temp = LOWER * 100;
        LOWER_TEMP = (int) ft_temp;
        if ((ft_temp - LOWER_TEMP) >= 0.5) LOWER_TEMP += 1;
        // One record back, the close must be strictly above the lower band and strictly above the
        // close before it.
        if (Taday_SP <= LOWER_TEMP || Taday_SP <= Last_SP) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        Temp_si += RECODE_LENG_UNIT;
        int New_SP = Get_SPJ(XG_Stock_Bufer, Temp_si, Big_Pan_Yes, Is_Day_Week_Month);
        if (New_SP == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        // Passes only when the close at Gu_Start_Day_SI is strictly higher again. Equal closes
        // fail.
        if (Taday_SP < New_SP) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return true;
        }

        CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
        return false;
    }

    private boolean XuanGu_Sub_by_BOOL_Between_Range(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day,
                                                     int rate, int val1, int val2)        //在N_Day*rate的布林带比例位置
    {
        if (N_Day == 0 || rate == 0) return false;


        int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2 ;

        if( XuanGu_Sub_Single_View_First_Proc( Stock_Code ,if_Read_DaPan, DaPan_View_Day) == false ) return false;
        XG_View_Day = DaPan_End_Day;

        // 以下先验证密码，因为此选股对密码作了特别线路
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        if( Temp_JM_No < 0 )  Temp_JM_No +=256;
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No ^= Temp_JM_Val;
        if( Temp_JM_No != XG_Serial_No )  U_Key7=1;


        if (Gu_N_cx != 0 ||
                Gu_Start_Day_SI == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }


        Big_Pan_Yes = 0;
        Is_Day_Week_Month = 1;
        RECODE_LENG_UNIT = 5;
        CQ0_QFQ1_HFQ2 = 1;
        Get_CHU_QUAN_SI(Stock_Code);


        // >>>>==============以上为前期准备工作===========<<<<

        int spj = Get_SPJ(XG_Stock_Bufer, Gu_Start_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
        Get_Val_of_BOLL_N(XG_Stock_Bufer, Gu_Start_Day_SI, N_Day, rate);

        if ((int) UPPER == 0 || (int) LOWER == 0 || spj == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        // % = 10000 * (UPPER - LOWER) / 今日收盘价
        float ft_UP = UPPER * 100;
        int int_UP = (int) ft_UP;
        if ((ft_UP - int_UP) >= 0.5) int_UP += 1;

        float ft_LW = LOWER * 100;
        int int_LW = (int) ft_LW;
        if ((ft_LW - int_LW) >= 0.5) int_LW += 1;

        // This is the band width as a share of the close, in hundredths of a percent. For example,
        // a band of 1050 and 950 with a close of 1000 gives 10000*100/1000 = 1000, which is
        // 10.00%.
        float ft_temp = 10000.0F * (int_UP - int_LW) / spj;
        int val = (int) ft_temp;
        if (ft_temp - val >= 0.5) val += 1;

        // 以下验证密码，因为此选股对密码作了特别线路
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        if (Temp_JM_No < 0) Temp_JM_No += 256;
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No ^= Temp_JM_Val;
        if (Temp_JM_No != XG_Serial_No) {
            return false;
        }

        // The bounds may come in either order. After the swap, val1 is the upper bound and the
        // test below includes both ends.
        if (val1 < val2) {    //保证 val1 >= val2
            int temp = val1;
            val1 = val2;
            val2 = temp;
        }
        if (val >= val2 && val <= val1) {
            // The value is stored only while the buffer has room and this screen is the one being
            // recorded. The match is still returned when nothing is stored.
            if (CHECKED_OK_CX < Save_XG_Max_Cx &&
                    Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
                Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = val;
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return true;
        }

        CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
        return false;
    }


    private boolean XuanGu_Sub_by_BOOL_M_Day_Down_Low(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day,
                                                      int rate, int M_Day)        //连续M天股价都在下轨以下的股票
    {
        // M_Day of zero is rejected, so the loop always checks at least one record.
        if (N_Day == 0 || rate == 0 || M_Day == 0) return false;
        int i;
        int Taday_si;
        int Taday_SP;


        int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2 ;

        if( XuanGu_Sub_Single_View_First_Proc( Stock_Code ,if_Read_DaPan, DaPan_View_Day) == false ) return false;
        XG_View_Day = DaPan_End_Day;

        // 以下先验证密码，因为此选股对密码作了特别线路
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        if( Temp_JM_No < 0 )  Temp_JM_No +=256;
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No ^= Temp_JM_Val;
        if( Temp_JM_No != XG_Serial_No )  U_Key5=1;


        if (Gu_N_cx != 0 ||
                Gu_Start_Day_SI == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }


        Big_Pan_Yes = 0;
        Is_Day_Week_Month = 1;
        RECODE_LENG_UNIT = 5;
        CQ0_QFQ1_HFQ2 = 1;
        Get_CHU_QUAN_SI(Stock_Code);


        // >>>>==============以上为前期准备工作===========<<<<

        for (i = 0; i < M_Day; i++) {
            // The step of 5 matches RECODE_LENG_UNIT as set above. Index 0 is the record at
            // Gu_Start_Day_SI.
            Taday_si = Gu_Start_Day_SI - i * 5;
            if (Taday_si < HEAD_LENG_UNIT) {
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            Taday_SP = Get_SPJ(XG_Stock_Bufer, Taday_si, Big_Pan_Yes, Is_Day_Week_Month);
            Get_Val_of_BOLL_N(XG_Stock_Bufer, Taday_si, N_Day, rate);
            if ((int) UPPER == 0 || (int) LOWER == 0 || Taday_SP == 0) {
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            float ft_temp = LOWER * 100;
            int LOWER_TEMP = (int) ft_temp;
            if ((ft_temp - LOWER_TEMP) >= 0.5) LOWER_TEMP += 1;
            // Every one of the M_Day records must close strictly below the lower band.
            if (Taday_SP >= LOWER_TEMP) {
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
                return false;
            }
        }

        // 以下验证密码，因为此选股对密码作了特别线路
        Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
        if (Temp_JM_No < 0) Temp_JM_No += 256;
        Temp_JM_Val = My_HD_No % 256;
        Temp_JM_No ^= Temp_JM_Val;
        if (Temp_JM_No != XG_Serial_No)
            return false;

        // 以下判断前第M_Day天的收盘价是否不低于布林下轨
        Taday_si = Gu_Start_Day_SI - i * 5;
        // After the loop, i equals M_Day. This checks the record just before the run.
        if (Taday_si < HEAD_LENG_UNIT) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        Taday_SP = Get_SPJ(XG_Stock_Bufer, Taday_si, Big_Pan_Yes, Is_Day_Week_Month);
        Get_Val_of_BOLL_N(XG_Stock_Bufer, Taday_si, N_Day, rate);
        if ((int) UPPER == 0 || (int) LOWER == 0 || Taday_SP == 0) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        float ft_temp = LOWER * 100;
        int LOWER_TEMP = (int) ft_temp;
        if ((ft_temp - LOWER_TEMP) >= 0.5) LOWER_TEMP += 1;

        // That earlier close must not be below the band, so the run below the band lasts exactly
        // M_Day records.
        if (Taday_SP < LOWER_TEMP) {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        if (CHECKED_OK_CX < Save_XG_Max_Cx &&
                Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
            Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = 0;

        CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;

        return true;
    }
}
