package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View
{
	/**
	 * Like the other byte arrays in this class, this starts as null until assigned. Reading or
	 * indexing it earlier throws NullPointerException.
	 */
	byte Get_HD_MAC_Buf[];
	
	int HD_Val;
	int HD_Date;
	String Build_Serial;
	/**
	 * Like every int field here, this starts at 0 until assigned.
	 */
	int HD_Val_From_Serial_0_MacZuhe_1_Date_3;
	
	/**
	 * Public fields such as this one can be changed by any class, so the value may be different
	 * from what this class last wrote.
	 */
	public int ZC_Proc_Val;
	
	public int U_Key9;
	
	byte LZD_JM_BUF[];
	
	/**
	 * All three values share one declaration and start at 0.
	 */
	public int CopyRight_Y1,CopyRight_Y2,CopyRight_Y3;//版权用
	public int Run1_cx,Run2_cx,Run3_cx;
	
	public int U_Key10;
	
	public int Sound_Open;
	public int Sound_No;

	public int FBT_Goto_Left_CX;
	
	  /**
	   * These Strings start as null. Concatenating one before it is assigned inserts the text
	   * "null", and calling a method on it throws NullPointerException.
	   */
	  String CopyR_TS1,CopyR_TS2,CopyR_TS3,CopyR_TS4;//版权提示
	  
	  public int U_Key11;
	 
	  String zx_ts;
	  String AC_1X_TS,AC_2X_TS;
	  
	  byte BQ_buf2[];

	  byte BQ_buf1[];
	  
	  byte BQ_buf3[];
	  
	  public int GL_Start_Yse;
	  
	  String HenDa;
	  public int U_Key12;
	  /****************************************************************************/
	  int X1_Buf[];int B0_Buf[];int B1_Buf[];int B2_Buf[];int B3_Buf[];
	  int B11_Buf[];int B12_Buf[];int B13_Buf[];int B14_Buf[];int K1_Buf[];int K2_Buf[];int A2_Buf[];
	  int A9_Buf[];int A8_Buf[];int A64_Buf[];int A65_Buf[];int A66_Buf[];
	  int Ah_Buf[];int Ak_Buf[];int Ag_Buf[];int Ab_Buf[];int Al_Buf[];int Am_Buf[];
	  int Ad_Buf[];int Ae_Buf[];int Af_Buf[];int Ap_Buf[];int Aj_Buf[];int A0_Buf[];
	  int A1_Buf[];int A3_Buf[];int A4_Buf[];int A5_Buf[];int A6_Buf[];
	  int Aa_Buf[];int AA_Buf[];int Au_Buf[];int An_Buf[];int A37_Buf[];
	  int A38_Buf[];int Ar_Buf[];int Ao_Buf[];int Aq_Buf[];int A21_Buf[];int Ai_Buf[];
	  int A39_Buf[];int A40_Buf[];int A63_Buf[];int A67_Buf[];int A62_Buf[];int A7_Buf[];
	  int Av_Buf[];int AB_Buf[];int AC_Buf[];int AD_Buf[];int AE_Buf[];
	  int A22_Buf[];int A20_Buf[];int A23_Buf[];int A24_Buf[];int A25_Buf[];
	  int A26_Buf[];int A27_Buf[];int A28_Buf[];int A29_Buf[];int A30_Buf[];int A31_Buf[];
	  int A32_Buf[];int A33_Buf[];int A34_Buf[];int A35_Buf[];int A36_Buf[];
	  int A41_Buf[];int A42_Buf[];int A43_Buf[];int A44_Buf[];int A45_Buf[];
	  int A46_Buf[];int A47_Buf[];int A48_Buf[];int Ay_Buf[];int Az_Buf[];
	  int Ac_Buf[];int At_Buf[];int As_Buf[];int A49_Buf[];int A51_Buf[];
	  int A52_Buf[];int A53_Buf[];int A54_Buf[];int A55_Buf[];int A56_Buf[];
	  int A57_Buf[];int A58_Buf[];int A59_Buf[];int A60_Buf[];int A61_Buf[];
	  int A50_Buf[];int A68_Buf[];int A69_Buf[];int A70_Buf[];int A71_Buf[];

	  int C1_Buf[];int C2_Buf[];int C3_Buf[];int C4_Buf[];int C6_Buf[];
	  int C9_Buf[];int C8_Buf[];int C10_Buf[];int C11_Buf[];int C12_Buf[];int C13_Buf[];
	  int C14_Buf[];int C15_Buf[];int C16_Buf[];int C17_Buf[];int C18_Buf[];int C19_Buf[];
	  int C20_Buf[];int C21_Buf[];int C22_Buf[];int C23_Buf[];int C24_Buf[];
	  int C5_Buf[];int C7_Buf[];int D1_Buf[];

	  int D2_Buf[];int D3_Buf[];int D4_Buf[];int D5_Buf[];int D6_Buf[];int D7_Buf[];int D8_Buf[];int D9_Buf[];
	  int E1_Buf[];int E0_Buf[];int Edit_Buf[];int E_Buf[];
	  int E201_Buf[];int E202_Buf[];int E203_Buf[];int E206_Buf[];int E207_Buf[];int E208_Buf[];int E209_Buf[];

	  int E301_Buf[];int E306_Buf[];int E307_Buf[];int E309_Buf[];int E30a_Buf[];
	  int E30b_Buf[];int E30c_Buf[];int E312_Buf[];int E313_Buf[];int E314_Buf[];int E315_Buf[];int E316_Buf[];
	  int E317_Buf[];int E318_Buf[];int E31b_Buf[];int E31c_Buf[];int E31e_Buf[];int E31f_Buf[];int E329_Buf[];
	  int E335_Buf[];


	  int F1_Buf[];int F2_Buf[];int Fb_Buf[];int F3_Buf[];
	  int F4_Buf[];int F5_Buf[];int F6_Buf[];int F7_Buf[];int F8_Buf[];int Fa_Buf[];
	  int G1_Buf[];int G2_Buf[];int G3_Buf[];int G4_Buf[];int G5_Buf[];int G51_Buf[];int G6_Buf[];
	  int G7_Buf[];int G8_Buf[];int G9_Buf[];int Ga_Buf[];int Gb_Buf[];
	  int I3_Buf[];int I4_Buf[];int I1_Buf[];int I2_Buf[];int I5_Buf[];


	  /****************************************************************************/

	  int J6_Buf[];int J7_Buf[];int J8_Buf[];int J9_Buf[];int Ja_Buf[];
	  int Je_Buf[];int Jf_Buf[];int J1_Buf[];int J2_Buf[];int J3_Buf[];int J4_Buf[];
	  int J5_Buf[];int Jb_Buf[];int Jc_Buf[];int Jg_Buf[];int Jh_Buf[];
	  int Ji_Buf[];int Jj_Buf[];int Jk_Buf[];int Jl_Buf[];int Jd_Buf[];
	  int L1_Buf[]; int M1_Buf[]; int M2_Buf[];int N1_Buf[];int P1_Buf[];int Q1_Buf[];
	  int R1_Buf[];int R2_Buf[];int R3_Buf[];int R4_Buf[];int R6_Buf[];int R8_Buf[];
	  int R5_Buf[];int S1_Buf[];int S2_Buf[];int S3_Buf[];int S4_Buf[];
	  int T1_Buf[];int T2_Buf[];int W1_Buf[];int W2_Buf[];
	  int W6_Buf[];int W7_Buf[];int W8_Buf[];int W9_Buf[];int Wa_Buf[];
	  int X2_Buf[];
	  int Z1_Buf[];

	  
}
