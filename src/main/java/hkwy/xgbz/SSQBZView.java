package hkwy.xgbz;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import java.util.ArrayList;

/**
 * Holds all of the view's state as fields. The buffers below are allocated on every construction,
 * so one instance takes about 1.3 MB before it draws anything.
 */
public class SSQBZView extends View {
    /**
     * Stays null, not an empty list, until a list is assigned.
     */
    public ArrayList<String> items = null;
    public int U_Key0 = 0;
	public int Read_8880_Proc_Open;//正在处理8880协议
	public int Read_8880_Proc_No;
	public int Read_Proc_CX;
	public int Wait_Second_CX;

	public int Read_Net_Open;
	public int Read_cx;

	public int SSC_New_Minute;
	public int Have_Login_YES, Right_Qi_No;
	public int hour, minute, sec;
	public int ArrayList_cx = 0;
    int A_BOTTOM, A_TOP, WHOLE_Y_UNIT, ABC_LEFT, B_BOTTOM, B_TOP, BOTTOM_R_X;
	float ADX, ADXR, PDI, MDI;
	float DIFF, DEA, MACD;
	float MID, UPPER, LOWER;
    float Spj_EMA_N1,Spj_EMA_N2;

	public float bitmapX;
	public float bitmapY;

	public int Screen_X_Max;
	public int Screen_Y_Max;
	int Class_No,BK_No;

	int XG_Serial_No,XG_Class_No,XG_L_Day;
	public int X_SFB,Y_SFB;
	int DaPan_Start_Day,DaPan_End_Day,DaPan_View_Day;
	int DaPan_Start_SI,DaPan_End_SI, Code_Biao_SI;
	int Bak_Start_SI,Bak_End_SI;
	int Gu_Start_Day_SI,Gu_End_Day_SI;
    int Save_XG_Serial_No,XG_Down_Div_Up;
	int XG_View_Day,XG_Save_L_Day;
	int XG_Dapan_Down_Val;
	int Gu_N_cx;
    /**
     * Field initializers run after the View superclass constructor returns, so getContext()
     * already returns the context passed to the constructor. This field must stay above tf4, which
     * reads mgr in the same initialization pass.
     */
    AssetManager mgr=getContext().getAssets();//得到AssetManager
    /**
     * The font is loaded from the app assets once for each view instance. Declaring this above mgr
     * would not compile, because it is an illegal forward reference.
     */
    Typeface tf4 = Typeface.createFromAsset(mgr, "fonts/hwzs.ttf");//根据路径得到Typeface
    int SDK_Ver = 0;
    int Android_Ver=0;
    public String My_EXE_Path = "";
    public String Delete_File_Str = "";
    public int Delete_Tiao_No = 0;

    String Save_ZX_Filename = "";
    String Save_XC_Filename= "";

	int Timer_Make_POP_Voice_Open = 0;

    /**
     * 300000 bytes, zero-filled at construction.
     */
    byte[] GL_DATA = new byte[300000];

	/**
	 * 2 * 600 = 1200 bytes.
	 */
	byte[] Save_Math_Stock_Buf = new byte[2 * 600];
	/**
	 * 3 * 13 * 15000 = 585000 bytes, the largest single allocation in this class.
	 */
	byte[] Math_Stock_BKNo_ZFVal = new byte[3 * 13 * 15000];
	/**
	 * 393000 bytes, zero-filled at construction.
	 */
	byte[] BK_Stock_Result_Buf = new byte[393000];
    byte[] Save_BK_Name_of_Result = new byte[10 * 2];
	byte[] Class_BK_Name = new byte[10 * 2];

	byte[] BK_Name = new byte[10 * 2];
    /**
     * Nine slots, all null until filled.
     */
    String[] BK_Name_Buf = new String[9];
	/**
	 * 4000 slots each, zero until written.
	 */
	int[] Save_BK_NO_CX = new int[4000];
	int[] Save_BK_NO_ZF = new int[4000];
	int[] Save_No_CX_Bufer = new int[1000];
    int Save_BK_ClassNo_of_Result = 0;
    int BK_Serach_Val1,NOCX_CX=0,Math_Stock_cx=0,BK_Search_Type=1,Save_ZF=0,BK_View_Day=0;
    int If_New_stock = 0;
    int CXL_p = 20;
    int CX_Code_p = 200;
    int ZF_Code_p = 20;
    /**
     * Each maximum is computed once, at construction, from the step values above: 20 * 300 = 6000,
     * 200 * 2 * 14 = 5600 and 20 * 800 = 16000. Changing CXL_p, CX_Code_p or ZF_Code_p later does
     * not update these. The step fields must stay declared above this line.
     */
    int CXL_Code_Max = CXL_p * 300, CX_Code_Max = CX_Code_p * 2 * 14, ZF_Code_Max = ZF_Code_p * 800;
    /**
     * 3 * 3 + 1 = 10 ints.
     */
    int[] BK_Bufer = new int[3 * 3 + 1];
    int Mini_Stock_cx = 0,NOZF_CX=0,Save_NOCX_CX = 0,Ahead_cx=0, BK_KT_All_Tiao = 0;
    String Save_BK_Name_Str = "";
    int Up_Stock_cx=0,Pp_Stock_cx=0,Down_Stock_cx=0;
    int ab_First_Install_Start = 0;
    /**
     * 33 drawable ids at positions 0 to 32. Inserting or removing an entry shifts the position of
     * every entry after it.
     */
    int[] imageId = {R.drawable.help, R.drawable.find, R.drawable.hqfx, R.drawable.retun, R.drawable.set,
            R.drawable.sound1, R.drawable.xgsz, R.drawable.bar, R.drawable.onexg, R.drawable.mulxg, R.drawable.addway,
            R.drawable.load3d, R.drawable.save3d, R.drawable.delone3d, R.drawable.delall3d, R.drawable.add3d,
            R.drawable.theory3d, R.drawable.xg, R.drawable.setface, R.drawable.look, R.drawable.pageup3d,
            R.drawable.pagedown3d, R.drawable.set23d, R.drawable.qd3d, R.drawable.hy3d, R.drawable.check3d,
            R.drawable.down3d, R.drawable.about, R.drawable.goin3d, R.drawable.renew3d, R.drawable.cancel3d,
            R.drawable.finish3d, R.drawable.login3d};
    /**
     * This array and every other array here without an initializer stay null until assigned.
     * Reading one before that throws NullPointerException.
     */
    int[] Market_ZDF;
    int[] Market_Comp_Buf;
    public int statusBarHeight;
    public int BZScreen_X_Max, BZScreen_Y_Max;
	int Face1_Right2_Down3_Left4;
	int Return_Page_No,XG_Kline_Open, XG_Kline_Open_Bak;
    int XGBZ_FACE_Menu_cx, XGBZ_RIGHT_Menu_cx;
	String Taday_Str;
	int TextView_Head,TextView_High,TextView_No,TextView_Open;

	int Set_Face_All_Val,Set_Face_Head_Val,Set_Face_Face_Val,Set_Windows_Face_Val;

	public int Add_Click_Val,Add_Click_Area_Yes,Display_Add_Click_Area_Yes;
    public int Select_Anniu_Color_No;
	int[] Comp_Bufer;
	int Comp_CX,Market_Select_6_CX,move_x_cx,move_y_cx,K_Line_Touch_Open_Yes,K_Line_Touch_4_Circle_Open_Yes;
    int Real_K_Line_Touch_Open_Yes;
	int Time2_cx;
	float[] CHU_QUAN;
	int Read_CHU_QUAN_Biao_Yes;
	int CHU_QUAN_BIAO_SI,CHU_QUAN_BIAO_SUB_TIAO_SI,CQ_File_Head_Leng,CQ_File_Tiao_Leng,FuQuan_Date,FuQuan_Nod;
	byte[] DP_pBZbufer;
	byte[] K_Stock_Bufer;

	int Result_Gu_Max;
	byte[] Recode_buf;
	int[] Recode_Number_int_buf;
	int[] Result_Left_int_buf;
	int[] Result_Right_int_buf;
	int[] Result_Self_int_buf;
	int[] Result_Find_int_buf;
	int[] Result_Selected_int_buf;
	int[] Result_Zhibiao_int_buf;
    int Have_Move_Data_to_Result_Right_Buf;
    int[] Month_K_Area, Week_K_Area;
    public int Result_All_Zhu_Left,Result_All_Zhu_Right,Result_All_Zhu_Self,Result_All_Zhu_Self_Max,Result_All_Zhu_Find,Result_All_Zhu_Selected,Result_All_Zhu_Zhibiao,Result_All_Zhu_Market,Result_All_Zhu_Menu,Result_All_Zhu_MONY,MONY_First_Day_PY_CX,Result_All_Zhu_BK;

	int Recode_buf_SI;
    String Stock_Code_Bufer, Stock_Name_Bufer;
	int All_GUBEN, Share_GUBEN;
	String Market_Page_Result_str;
	int Display_Market_Result_Open,Temp_Bufer_Start;
    int Code_Biao_Head_Leng_Unit, Code_Biao_Item_Leng_Unit;
	int Edit_Board_Open;
	byte[] EDit_Input_Buf;
	int Can_Set_Edit_Open,Edit_Board_Class_No,Edit_Board_Serial_No,Edit_Board_Call_By_Edit1_Add2,Edit_Board_Have_Change_Yes,Check_and_Get_Edit_Board_Open,Make_One_Tiao_Methord_OK,N_Type_Yes,N_Val,N_Min,Edit_TS_No,Save_Bufer_Si,Red_Error_Edit_No,Red_Error_Zhibiao_No,Selected_Class_No,First_Tiao_No,Selected_Tiao_No,L_Tiao_cx,A_Tiao_cx,B_Tiao_cx,C_Tiao_cx;

	int YuanLi_Board_Open,YL_Board_Class_No,YL_Board_Serial_No,YL_Board_Call_By_Edit1_Add2;

	public int CopyRight_Board_Open;
    public int DownLoad_Board_Open,DownLoad_Type,SJ_FWQ_No;
    String Down_str1, Down_str2, Down_str3, Down_str4, History_File_Name,History_No_Selected;
    int Down_Code_Val,Read_SD_Err_cx,Write_SD_Err_cx,Down_Over_cx;
    int History1_Have_Load_Yes,History2_Have_Load_Yes,History3_Have_Load_Yes,Down_Active_No;
    String Down_times_err_str;
    String No_File_str,Self_Stock_TS1,Self_Stock_TS2,Self_Stock_TS3,Self_Stock_TS4,Self_Stock_TS5,Right_Stock_TS2,Right_Stock_TS3,Right_Stock_TS4,XG_TS1,XG_TS2,XG_TS3,XG_TS4,XG_TS5;
	String Market_TS1,D2_Head_Str,D3_Head_Str;
	byte[] ab_phone_no1;
	byte[] ab_phone_no2;
    public int Input_Select_No,Read_File_Board_Open,FF1_XGZX2_ZX3_Guan4;

	byte[] Methord_Bufer;
	byte[] Tmp_Methord_Bufer;
	int Methord_KT_All_Tiao_Max, Methord_KT_All_Tiao, Methord_KT_Tiao_Leng, Methord_KT_Display_No, Methord_KT_Selected_No, Methord_KT_Page_Tiao_Max,Set_Left_Stock_Board_Open,Set_Self_Stock_Board_Open,Set_Right_Stock_Board_Open,Select_CHUQUAN_Board_Open,Set_ZHIBIAO_Board_Open,Set_K_Style_Board_Open,Set_MONY_Board_Open,Set_Face_Color_Board_Open,Actual_XG_Board_Open,Have_Move_at_Self_Stock_Board;
	int Stock_Input_Board_Open;
    String Stock_Input_str;
    String[] Key_StrBuf1,
            Key_StrBuf2, Key_StrBuf3, ZHIBIAO_StrBuf;
	int ZHIBIAO_MAX_CX;
	int[] K_NUM_TAB;
	int MOYI_OPEN_YES,MOYI_END_VIEW_DAY,MOYI_END_VIEW_DAY_TEMP,MOYI_END_VIEW_SI;
    int K_Line_Board_Open, Draw_K_Line_ing, K_Read_File_OK, K_Stock_Code, Stock_Page_Down_Code,Stock_Page_Up_Code;
    int BZlength,Open_K_File_Count,Open_KDapan_File_Count;
    int Big_Pan_Yes, K_Display_Bigpan_SH1_SZ2;
    int RECODE_LENG,RECODE_LENG_UNIT,HEAD_LENG,HEAD_LENG_UNIT;
	int temp_si, TEMP_COUNT, K_SUN_SIGN, K_TOTAL, K_DIVISOR, K_REMAIN, K_X0, K_Y0, K_DOWN, K_UP, K_HIGH, K_V_Y0, K_V_HIGH;
    int Black1_White2,K_BK_COLOR_1, K_BK_COLOR_2, K_BK_COLOR_3, K_SUN_COLOR_1, K_SUN_COLOR_2, K_SUN_COLOR_3, K_MOON_COLOR_1, K_MOON_COLOR_2, K_MOON_COLOR_3, K_DOTL_COLOR_1, K_DOTL_COLOR_2, K_DOTL_COLOR_3;
	int MOUSE_POINT_X_NO, MOUSE_POINT_X_SI, MOUSE_KEY_MOVE_NO, MOUSE_GZ_x, MOUSE_GZ_y, MOUSE_GZ_y_Bak, LEFT_DISP_JG_VAL, K_NUM_WIDTH_NO_UP_END_YES;
    int K_Circle_x,K_Circle_y,K_Circle_r;
	byte[] K_WIDTH_TAB;
	int K_NUM_WIDTH_NO_MAX;
    int K_NUM_WIDTH_NO, K_NUMBER, K_WIDTH, K_MIDDLE, K_HALF_WIDTH, K_MAX, K_MIN, V_MAX, END_VIEW_DAY, END_VIEW_SI, FILE_END_VIEW_DAY, FILE_END_VIEW_SI, WEEK_END_VIEW_DAY, WEEK_END_VIEW_SI, MONTH_END_VIEW_DAY, MONTH_END_VIEW_SI, LEFT_FIRST_SI, NEED_GET_LEFT_FIRST_SI, K_VIEW_HAVE_DAY_CX, WEEK_TOTAL_CX;

	int J_HEX_DATE, J_HEX_KP, J_HEX_H, J_HEX_L, J_HEX_SP, J_HEX_SUM, J_HEX_VOL, yestaday_J_HEX_DATE, Ma_5_val, Ma_10_val, Ma_20_val, Ma_30_val, Ma_N_val, Ma_N, Ma_5_vol_val, Ma_10_vol_val, Ma_N_vol_val;
	byte[] MONTH_TAB;
	int Is_Day_Week_Month, WEEK_NUM, WEEK_VAL, CQ0_QFQ1_HFQ2;

	int[] Mem_Buf;
	int Mem_Write1_Read2, Old_Zhibiao_No, Old_LEFT_FIRST_SI, Old_Up_Down_val;
	int Clear_Mem_cx,
			ZhiBiao_No_MAX, ZhiBiao_No;

	int[] ZB_bufer;
	int[] JG_Ma_Buf, Vol_Ma_Buf, RSI_Buf, BIAS_Buf, MACD_Buf, KD_Buf, KDJ_Buf, BOOL_Buf, WR_Buf, DMI_Buf, CCI_Buf, ARBR_Buf, PSY_Buf, OBV_Buf, CR_Buf, VR_Buf, ROC_Buf, DMA_Buf;
	int end_word;
	double Left_Max_Val, Left_Min_Val;
	int MaxMin_Dot_CX;
	float
			Val_K_of_KDJ,
			Val_D_of_KDJ,
			Val_J_of_KDJ;

	double save_rr, save_ss;
	float AR_VAL, BR_VAL;

    int To_Set_Zhibiao_No,Main_Order_Set_Val_to_Editer_Yes,Main_Order_Move_Val_to_Zhibiao_Yse;

	int[] ZhiBiao_Ini;

    int GU_EXIT_YES,CHECKED_OK_CX,CHECKED_ERR_CX,XG_ING_YES,XG_Stop_Yes,Work_Js_No,Work_Js_All,Timer_XGQ_Open_Yes,singleXG_0_or_mulXG_1,XGQ_Open_yes,XGQ_Busy_Yes,XGQ_Stock_Code,XGQ_File_Leng,XGQ_Result_Stock_Code,Display_XG_Result_HZ_Yes;
    byte[] XG_Stock_Bufer;

	int XGQ_Have_CX,XGQ_All_CX,Timer_Close_Self_Open,Timer_Close_Self_CX,Timer_Close_Self_MAX;
    int My_ZC_Serial_No,My_HD_No,Dapan_BZ_Day,Sys_BZ_Day,Temp_JM_No,Temp_JM_Val;
    byte[] JM_DATA;
	int[] XG_Val_Bufer;
	int XG_Down_CX;
	int XG_Up_CX;
	int Add_XG_L_Day,Add_XG_Class_No,Add_XG_Serial_No,Add_XG_K_Add_ZB;
	int Examp_DaPan_View_Day,Read_DaPan_Type,Get_DaPan_Day_Ok,Sys_DaPan_EndDay,Sys_DaPan_FirstDay,DaPanF_END_SI,DaPanF_END_DAY,Sys_DaPan_All_Day_CX;
    int[] Save_XG_Val_Buf;
    int Save_XG_Val_Buf_Leng, Save_XG_Per_leng, Save_XG_Max_Cx, XG_K_Add_ZB,Save_User_Set_ZhiBiao_No;
    int[] XG_K_Add_Ma_Bufer;
    int[] XG_K_Add_Ma_Bufer_Save;
	int[] XG_K_Add_RSI_Bufer;
	int[] XG_K_Add_RSI_Bufer_Save;
	int[] XG_K_Add_BIAS_Bufer;
	int[] XG_K_Add_BIAS_Bufer_Save;
	int[] XG_K_Add_KDJ_Bufer;
	int[] XG_K_Add_KDJ_Bufer_Save;
	int[] XG_K_Add_MACD_Bufer;
	int[] XG_K_Add_MACD_Bufer_Save;
	int[] XG_K_Add_BOOL_Bufer;
	int[] XG_K_Add_BOOL_Bufer_Save;
    String LN_Head_HZ, A_Head_HZ, B_Head_HZ, GJ_Head_HZ;

    byte[] B_To_Old_TAB;

    int NumInput_Bufer_Leng;
    int[] NumInput_Val_Bufer2, NumInput_Val_Bufer3, NumInput_Val_Bufer4;
    String Help_str;
    public int Windows_x, Windows_y, Windows_L, Windows_W;
    public int U_Key1;
    public int Pre_ZX_No, Pre_Log_No, Pre_Log_CX;
    byte[] sj_bufer;
    String sj_str;
    public int U_Key2;
    public int Open_Door_Yes;
    int Door_Page_No;
    int ab_Down_OK_CX;
    int UserHK_Face_cx_all, UserHK_Face_ZC_all, UserHK_Yesterday_New_Face_cx, UserHK_Yesterday_Old_Face_cx, UserHK_Yesterday_ZC_Face_cx, UserHK_Taday_New_Face_cx, UserHK_Taday_Old_Face_cx, UserHK_Taday_ZC_Face_cx, UserHK_Log_Max;
    byte[] UserHK_Log_Max_ZCM;
    int UserCP_Face_cx_all, UserCP_Face_ZC_all, UserCP_Yesterday_New_Face_cx, UserCP_Yesterday_Old_Face_cx, UserCP_Yesterday_ZC_Face_cx, UserCP_Taday_New_Face_cx, UserCP_Taday_Old_Face_cx, UserCP_Taday_ZC_Face_cx, UserCP_Log_Max;
    byte[] UserCP_Log_Max_ZCM;
    int ZC_All_cx;
    byte[] User_Face_Infm_Bufer;
    public int Disp_Adjust_Yes, Disp_Val1, Disp_Val2, Disp_Val3, Disp_Val4, Disp_Val5;
    public int U_Key3;
    public int Disp_Val6, Disp_Val7, Disp_Val8, Disp_Val9, Disp_Val10, Disp_Val11;
    public int U_Key4;
    public int Disp_Val12, Disp_Val13;
    public int Read_FWQ_cx, Load_File_cx, Have_Read_Mid_File_and_FWQ;
    public int U_Key5;
    public int Dan_Qi_ok_cx, Dan_Qi_err_cx, Sleep_all_cx, Sleep_ok_cx, Q_XM_Thread_cx, H_XM_Thread_cx;
    public int U_Key6;

    public int Temp_Bufer_Nod;
    byte[] Temp_Bufer;
    String jqm,get_str,save_str;
    byte[] jqm_Buf;

    public int GUOLV_OK_YES, GL1_Set2;
	public int Help_Open_Yes;

	public int GUOLV_LAYER,GUOLV_TYPE_SUB,GUOLV_LAYER_MAX,TJ_CX;
    public int U_Key7;
    public int Move_x,Move_y,Move_Block_Open_Yes;
    public float anniuX,anniuY;
    public int U_Key8;
    public int TS_Type,TS_Open_Yes;
    String TS_str1,TS_str2;
    String TS_str1_1,TS_str1_2,TS_str1_3;
    int Hide_TS_Type,Hide_TS_Open_Yes,Hide_TS_x,Hide_TS_y,Hide_TS_Delay,Hide_TS_HZ_cx,Hide_TS_CHR_cx;
    String Hide_TS_str1,Hide_TS_str2;

    public int Login_Window_Open,Select_FWQ_No;
    public int ZSB1_or_SYB2;

    byte[] Useful_Day_Bufer;
    byte[] Get_Key_Buf;

    byte[] ZC_Input_Buf;

}
