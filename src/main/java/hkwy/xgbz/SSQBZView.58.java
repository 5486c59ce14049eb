package hkwy.xgbz;
import android.view.View;

// Stock-selection checks based on moving-average lines and closing prices.
// Helpers used here but defined in other sections:
//   private int Max_of_Six(int a, int b, int c, int d, int e, int f)
//   private int Min_of_Six(int a, int b, int c, int d, int e, int f)
//   private int Get_Val_of_Ma_N(byte[] BZbufer, int DAY_SI, int N_Day)
//   private void Get_CHU_QUAN_SI(int stock_code)
//   private int Get_SPJ(byte[] bufer, int G_Si, int G_Big_Pan_Yes, int G_Is_Day_Week_Month)
//   private int Get_H(byte[] bufer, int G_Si, int G_Big_Pan_Yes, int G_Is_Day_Week_Month)
//   private int Get_L(byte[] bufer, int G_Si, int G_Big_Pan_Yes, int G_Is_Day_Week_Month)
//   private boolean XuanGu_Sub_Single_View_First_Proc(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day)
//   private int Get_2byte_from_Bufer(byte[] Work_buf, int PY_SI)
public class SSQBZView extends View {

    int Bak_Start_SI;
    int DaPan_End_Day;
    int Gu_End_Day_SI;
    int Gu_N_cx;
    int Gu_Start_Day_SI;
    int Save_XG_Serial_No;
    int XG_Class_No;
    int XG_L_Day;
    int XG_Serial_No;
    int XG_View_Day;
    int Big_Pan_Yes;
    int RECODE_LENG_UNIT;
    int Is_Day_Week_Month;
    int CQ0_QFQ1_HFQ2;
    int CHECKED_OK_CX;
    byte[] XG_Stock_Bufer;
    int My_HD_No;
    int Dapan_BZ_Day;
    int Sys_BZ_Day;
    int Temp_JM_No;
    int Temp_JM_Val;
    byte[] JM_DATA;
    int Add_XG_Class_No;
    int Add_XG_Serial_No;
    int[] Save_XG_Val_Buf;
    int Save_XG_Per_leng;
    int Save_XG_Max_Cx;
    public int U_Key3;
    public int U_Key4;
    public int U_Key6;
    public int U_Key7;
    public int U_Key8;

	/*====================================
	 Moving averages N5,N10,N20,N30,N60 all rising and stacked in order
	 *====================================*/
	private boolean XuanGu_Sub_by_5_10_20_30_60_MaLine_Up(int Stock_Code,int if_Read_DaPan,int DaPan_View_Day,int N5,int N10,int N20,int N30,int N60)
	{
        int Ma_5,Ma_10,Ma_20,Ma_30,Ma_60,Last_Ma_5,Last_Ma_10,Last_Ma_20,Last_Ma_30,Last_Ma_60;
        int Ma_Max,Ma_Min;
        int Save_CQ0_QFQ1_HFQ2;

        // With every period at 0 there is nothing to test, so any stock passes without its data
        // being read.
        if ((N5==0) && (N10==0) && (N20==0) && (N30==0) && (N60==0)) return true;
        // The price mode is switched to 1 for these reads. Every return after this point that
        // passes the price checks writes the saved value back so the caller's setting is kept.
        Save_CQ0_QFQ1_HFQ2=CQ0_QFQ1_HFQ2;
        if (XuanGu_Sub_Single_View_First_Proc(Stock_Code,if_Read_DaPan,DaPan_View_Day)==false) return false;

        XG_View_Day= DaPan_End_Day;
        XG_L_Day=0;
        // decode the stored serial byte with the device number and compare it with the current serial
        Temp_JM_No=JM_DATA[Save_XG_Serial_No+20];
        // Java bytes are signed. Adding 256 maps -128..-1 onto 128..255, so -3 becomes 253 before
        // the XOR with the low byte of My_HD_No.
        if (Temp_JM_No<0) Temp_JM_No+=256;
        Temp_JM_Val=My_HD_No%256;
        Temp_JM_No^=Temp_JM_Val;
        if (Temp_JM_No!=XG_Serial_No) U_Key8=1;

        // A stock is rejected when Gu_N_cx is non-zero or no start record was found.
        if ((Gu_N_cx!=0) || (Gu_Start_Day_SI==0))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        Ma_5=0;Ma_10=0;Ma_20=0;Ma_30=0;Ma_60=0;
        Big_Pan_Yes=0; Is_Day_Week_Month=1;
        // The mode is set before Get_CHU_QUAN_SI and before any price or average is read.
        CQ0_QFQ1_HFQ2=1;
        Get_CHU_QUAN_SI(Stock_Code);

        //*** 60 ***//
        if (N60!=0)
        {
            Ma_60=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N60);
            if (Ma_60==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }

            // The previous average is read one record earlier, RECODE_LENG_UNIT bytes before
            // Gu_Start_Day_SI.
            Last_Ma_60=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI-RECODE_LENG_UNIT,N60);
            if (Last_Ma_60==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            // A rising line only has to avoid falling against the previous record, so a flat line
            // passes. Stacking uses <= and demands strict order.
            if (Ma_60<Last_Ma_60)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
        }

        //*** 30 ***//
        if (N30!=0)
        {
            Ma_30=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N30);
            if (Ma_30==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }

            Last_Ma_30=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI-RECODE_LENG_UNIT,N30);
            if (Last_Ma_30==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Ma_30<Last_Ma_30)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }

            if (Ma_60!=0)
            {
                if (Ma_30<=Ma_60)
                {
                    CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                    return false;
                }
            }
        }

        //*** 20 ***//
        if (N20!=0)
        {
            Ma_20=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N20);
            if (Ma_20==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }

            Last_Ma_20=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI-RECODE_LENG_UNIT,N20);
            if (Last_Ma_20==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Ma_20<Last_Ma_20)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }

            if (Ma_30!=0)
            {
                if (Ma_20<=Ma_30)
                {
                    CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                    return false;
                }
            }
        }

        //*** 10 ***//
        if (N10!=0)
        {
            Ma_10=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N10);
            if (Ma_10==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }

            Last_Ma_10=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI-RECODE_LENG_UNIT,N10);
            if (Last_Ma_10==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Ma_10<Last_Ma_10)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }

            if (Ma_20!=0)
            {
                if (Ma_10<=Ma_20)
                {
                    CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                    return false;
                }
            }
        }
        Temp_JM_No=JM_DATA[Save_XG_Serial_No+20];
        if (Temp_JM_No<0) Temp_JM_No+=256;
        Temp_JM_Val=My_HD_No%256;
        Temp_JM_No^=Temp_JM_Val;

        if (Temp_JM_No!=XG_Serial_No) return false;

        //*** 5 ***//
        if (N5!=0)
        {
            Ma_5=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N5);
            if (Ma_5==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }

            Last_Ma_5=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI-RECODE_LENG_UNIT,N5);
            if (Last_Ma_5==(int)0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Ma_5<Last_Ma_5)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Ma_10!=0)
            {
                if (Ma_5<=Ma_10)
                {
                    CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                    return false;
                }
            }
        }

        int JM_Sys_BZ_Day=Get_2byte_from_Bufer(JM_DATA,10);
        // A mismatch here only sets a flag; the stock is not rejected.
        if (Sys_BZ_Day!=JM_Sys_BZ_Day)
        {
            U_Key3=1;
        }

        // A zero average comes from a period set to 0 and so not checked. It cannot raise the
        // maximum, and is set to 65535 below so it never becomes the minimum. The sixth argument
        // of each call is the neutral value.
        Ma_Max=Max_of_Six(Ma_5,Ma_10,Ma_20,Ma_30,Ma_60,0);
        if (Ma_5==0) Ma_5=65535;
        if (Ma_10==0) Ma_10=65535;
        if (Ma_20==0) Ma_20=65535;
        if (Ma_30==0) Ma_30=65535;
        if (Ma_60==0) Ma_60=65535;
        Ma_Min=Min_of_Six(Ma_5,Ma_10,Ma_20,Ma_30,Ma_60,65535);

        // store the values of this hit for later display, while there is room
        if ((CHECKED_OK_CX<Save_XG_Max_Cx) && (Add_XG_Class_No==XG_Class_No) && (Add_XG_Serial_No==XG_Serial_No))
        {
            Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+0]=Ma_Max;
            Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+1]=Ma_Min;
        }
        //恢复价值类型
        CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
        return true;
    }

	private boolean XuanGu_Sub_by_5_10_20_30_60_MaLine_Up_and_SPJ_UP_Ma_5(int Stock_Code,int if_Read_DaPan,int DaPan_View_Day)
	{
        return true;
    }

	/*====================================
	 Moving averages close together and the close breaks up above all of them
	 *====================================*/
	private boolean XuanGu_Sub_by_5_10_20_30_60_MaLine_Near_and_Up_Break(int GuDing1_or_Any2,int Stock_Code,int if_Read_DaPan,int DaPan_View_Day,int N5,int N10,int N20,int N30,int N60,int Val_1,int Val_2)
	{
        int JSP;
        int Ma_Max,Ma_Min,Temp_Val;
        int Save_CQ0_QFQ1_HFQ2;
        int JM_DAY_BZ;

        Save_CQ0_QFQ1_HFQ2=CQ0_QFQ1_HFQ2;
        if (XuanGu_Sub_Single_View_First_Proc(Stock_Code,if_Read_DaPan,DaPan_View_Day)==false) return false;

        XG_View_Day= DaPan_End_Day;
        XG_L_Day=0;
        Temp_JM_No=JM_DATA[Save_XG_Serial_No+20];
        if (Temp_JM_No<0) Temp_JM_No+=256;
        Temp_JM_Val=My_HD_No%256;
        Temp_JM_No^=Temp_JM_Val;
        if (Temp_JM_No!=XG_Serial_No) U_Key7=1;

        if ((Gu_N_cx!=0) || (Gu_Start_Day_SI==0))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        // Start values chosen so the first average read sets both bounds.
        Ma_Max=0;Ma_Min=99999;
        Big_Pan_Yes=0; Is_Day_Week_Month=1;
        CQ0_QFQ1_HFQ2=1;
        Get_CHU_QUAN_SI(Stock_Code);
        JSP=Get_SPJ(XG_Stock_Bufer,Gu_Start_Day_SI,Big_Pan_Yes,Is_Day_Week_Month);
        // A zero close is treated as missing data. It is also the divisor of the spread below, so
        // it must be rejected first.
        if (JSP==0)
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        if (N5!=0)
        {
            Temp_Val=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N5);
            if (Temp_Val==0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Temp_Val>Ma_Max) Ma_Max=Temp_Val;
            if (Temp_Val<Ma_Min) Ma_Min=Temp_Val;
        }

        if (N10!=0)
        {
            Temp_Val=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N10);
            if (Temp_Val==0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Temp_Val>Ma_Max) Ma_Max=Temp_Val;
            if (Temp_Val<Ma_Min) Ma_Min=Temp_Val;
        }

        if (N20!=0)
        {
            Temp_Val=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N20);
            if (Temp_Val==0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Temp_Val>Ma_Max) Ma_Max=Temp_Val;
            if (Temp_Val<Ma_Min) Ma_Min=Temp_Val;
        }

        if (N30!=0)
        {
            Temp_Val=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N30);
            if (Temp_Val==0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Temp_Val>Ma_Max) Ma_Max=Temp_Val;
            if (Temp_Val<Ma_Min) Ma_Min=Temp_Val;
        }

        if (N60!=0)
        {
            Temp_Val=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N60);
            if (Temp_Val==0)
            {
                CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                return false;
            }
            if (Temp_Val>Ma_Max) Ma_Max=Temp_Val;
            if (Temp_Val<Ma_Min) Ma_Min=Temp_Val;
        }

        Temp_JM_No=JM_DATA[Save_XG_Serial_No+20];
        if (Temp_JM_No<0) Temp_JM_No+=256;
        Temp_JM_Val=My_HD_No%256;
        Temp_JM_No^=Temp_JM_Val;

        if (Temp_JM_No!=XG_Serial_No) return false;

        // spread of the averages relative to the close, in 1/10000, rounded
        int Val_temp=(int)(Ma_Max-Ma_Min)*10000/JSP;
        if (((int)(Ma_Max-Ma_Min)*10000)%JSP>=(JSP/2)) Val_temp++;
        // The two limits may arrive in either order. After the swap Val_1 is the upper bound and
        // Val_2 the lower one, and both bounds are inclusive.
        if (Val_1<Val_2)
        {
            int temp=Val_1;Val_1=Val_2;Val_2=temp;
        }
        if ((Val_temp<Val_2) || (Val_temp>Val_1))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        JM_DAY_BZ=Get_2byte_from_Bufer(JM_DATA,12);
        if (Dapan_BZ_Day!=JM_DAY_BZ)
        {
            U_Key4=1;
        }

        Temp_Val=Get_SPJ(XG_Stock_Bufer,Gu_Start_Day_SI-5,Big_Pan_Yes,Is_Day_Week_Month);
        if (Temp_Val==0)
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        // A hit needs three things: the current close is above the highest average, the close at
        // Gu_Start_Day_SI-5 is at or below that average, and the rise between them is at least
        // 170/10000.
        if (JSP>Ma_Max)
        {
            if (Temp_Val<=Ma_Max)
            {
                // Rise rounded half up in units of 1/10000. For example, 1000 to 1017 gives 170,
                // which just passes.
                int SPJ_Zf_Val=(JSP-Temp_Val)*10000/Temp_Val;
                if (((JSP-Temp_Val)*10000%Temp_Val)>=(Temp_Val/2)) SPJ_Zf_Val++;
                if(SPJ_Zf_Val>=170)
                {
                    // store the values of this hit for later display, while there is room
                    if ((CHECKED_OK_CX<Save_XG_Max_Cx) && (Add_XG_Class_No==XG_Class_No) && (Add_XG_Serial_No==XG_Serial_No))
                    {
                        // This writes three slots per hit, so Save_XG_Per_leng must be at least 3
                        // or one hit's values overlap the next.
                        Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+0]=Val_temp;
                        Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+1]=Ma_Max;
                        Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+2]=Ma_Min;
                    }
                    //恢复价值类型
                    CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
                    return true;
                }
            }
        }
        CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
        return false;
    }
	/*====================================
	 Close rises above the N1,N2,N3 averages from below them
	 *====================================*/
	private boolean XuanGu_Sub_by_Chu_Shui_Fu_Rong(int Stock_Code,int if_Read_DaPan,int DaPan_View_Day,int N1,int N2,int N3)
	{
        int GU_Ma_5,GU_Ma_10,GU_Ma_20,GU_SP,GU_H,Last_SP,Last_L,Last_Ma_5,Last_Ma_10,Last_Ma_20;
        int Save_CQ0_QFQ1_HFQ2;
        Save_CQ0_QFQ1_HFQ2=CQ0_QFQ1_HFQ2;
        if (XuanGu_Sub_Single_View_First_Proc(Stock_Code,if_Read_DaPan,DaPan_View_Day)==false) return false;

        XG_View_Day= DaPan_End_Day;
        XG_L_Day=0;
        Temp_JM_No=JM_DATA[Save_XG_Serial_No+20];
        if (Temp_JM_No<0) Temp_JM_No+=256;
        Temp_JM_Val=My_HD_No%256;
        Temp_JM_No^=Temp_JM_Val;
        if (Temp_JM_No!=XG_Serial_No) U_Key6=1;

        if ((Gu_N_cx!=0) || (Gu_Start_Day_SI==0))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        Big_Pan_Yes=0; Is_Day_Week_Month=1;
        CQ0_QFQ1_HFQ2=1;
        Get_CHU_QUAN_SI(Stock_Code);

        GU_SP=Get_SPJ(XG_Stock_Bufer,Gu_End_Day_SI,Big_Pan_Yes,Is_Day_Week_Month);
        GU_H=Get_H(XG_Stock_Bufer,Gu_End_Day_SI,Big_Pan_Yes,Is_Day_Week_Month);

        // The earlier record five bytes back must not lie before Bak_Start_SI. This guard runs
        // before it is read.
        if (Gu_End_Day_SI-5<Bak_Start_SI)
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        Last_SP=Get_SPJ(XG_Stock_Bufer,Gu_End_Day_SI-5,Big_Pan_Yes,Is_Day_Week_Month);
        Last_L=Get_L(XG_Stock_Bufer,Gu_End_Day_SI-5,Big_Pan_Yes,Is_Day_Week_Month);

        // The current close must be strictly above the earlier one. That also keeps the rise below
        // positive, and Last_SP is known to be non-zero before it is used as a divisor.
        if ((GU_SP==0) || (Last_SP==0) || (GU_SP<=Last_SP))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        // Rise in units of 1/10000, truncated rather than rounded. For example, 1000 to 1020 gives
        // 200 and passes, while 1000 to 1019 gives 190 and fails.
        int SPJ_Zf_Val=(GU_SP-Last_SP)*10000/Last_SP;
        if(SPJ_Zf_Val<200)
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        GU_Ma_5=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N1);
        GU_Ma_10=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N2);
        GU_Ma_20=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI,N3);

        if ((GU_Ma_5==0) || (GU_Ma_10==0) || (GU_Ma_20==0))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        // Now the close must be strictly above all three averages.
        if ((GU_Ma_5>=GU_SP) || (GU_Ma_10>=GU_SP) || (GU_Ma_20>=GU_SP))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }
        Temp_JM_No=JM_DATA[Save_XG_Serial_No+20];
        if (Temp_JM_No<0) Temp_JM_No+=256;
        Temp_JM_Val=My_HD_No%256;
        Temp_JM_No^=Temp_JM_Val;
        if (Temp_JM_No!=XG_Serial_No) return false;

        Last_Ma_5=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI-5,N1);
        Last_Ma_10=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI-5,N2);
        Last_Ma_20=Get_Val_of_Ma_N(XG_Stock_Bufer,Gu_Start_Day_SI-5,N3);

        if ((Last_Ma_5==0) || (Last_Ma_10==0) || (Last_Ma_20==0))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        // Before that, the averages had to be ordered N1 <= N2 <= N3, and every one had to be at
        // or above the earlier close. Together with the check above, this means the close crossed
        // from below all three to above them.
        if ((Last_Ma_5>Last_Ma_10) || (Last_Ma_5>Last_Ma_20) || (Last_Ma_10>Last_Ma_20))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        if ((Last_Ma_5<Last_SP) || (Last_Ma_10<Last_SP) || (Last_Ma_20<Last_SP))
        {
            CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
            return false;
        }

        // store the values of this hit for later display, while there is room
        if ((CHECKED_OK_CX<Save_XG_Max_Cx) && (Add_XG_Class_No==XG_Class_No) && (Add_XG_Serial_No==XG_Serial_No))
        {
            // A hit records the current high and the earlier low.
            Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+0]=GU_H;
            Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+1]=Last_L;
        }
        //恢复价值类型
        CQ0_QFQ1_HFQ2=Save_CQ0_QFQ1_HFQ2;
        return true;
    }
}
