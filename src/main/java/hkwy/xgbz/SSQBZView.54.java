package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View{

	//静态变量
	byte[] DP_pBZbufer;   //大盘数据缓冲
	byte[] Recode_buf;   //放每只股票的 代码等信息(数据)
	int[] Recode_Number_int_buf;  //放所有股票的代码

	int Code_Biao_Head_Leng_Unit;
	int Code_Biao_Item_Leng_Unit;

	int All_GUBEN;    //全部股本 选股用
	int Share_GUBEN;  //流通股本 选股用

	int RECODE_LENG_UNIT;      //每记录的长度
	int HEAD_LENG_UNIT;        //每个文件的头信息
	
	
    int DaPan_Start_SI;   //读取大盘的起始指针位置
    int DaPan_End_SI;     //读取大盘的结束指针位置
    int DaPan_Start_Day;  //今天显示之前的第N天大盘的日期
    int DaPan_End_Day;    //今天显示大盘的日期

    byte[] XG_Stock_Bufer;   //准备选股的股票数据缓冲
    
    int temp_si;                             //临时放指针的地方
    
    int Big_Pan_Yes;          //0=个股
    int Is_Day_Week_Month;        //1=日线
    
    int CQ0_QFQ1_HFQ2;        //0 不恢复权; 1 前恢复权; 2 后恢复权; 
    
    int Bak_Start_SI;         //为选股读个股准备的位置指针
    int Bak_End_SI;           //为选股读个股准备的位置指针
    
    /**
     * Picks the slot in Save_XG_Val_Buf, which holds Save_XG_Per_leng ints per stock.
     */
    int CHECKED_OK_CX;         //符合条件的股票 计数器 用于保存附加值时顺序(选股用)
    
    int singleXG_0_or_mulXG_1;     //0=单个选股 1= 多个 选股

    int Gu_Start_Day_SI;          //选股用 个股返回的起始位置
    int Gu_End_Day_SI;            //选股用 个股返回的结束位置
    
    int Add_XG_Class_No;      //选股用  要加上附加值的 选股类型号
    int Add_XG_Serial_No;     //选股用  要加上附加值的 选股类型下的第N号
    
    int[] Save_XG_Val_Buf;        //选股返回的附加值
    int Save_XG_Per_leng;        //选股返回的附加值  单元 长度

    int XG_View_Day;          //要选股的某天
    int Gu_N_cx;              //选股点 到显示点 之间的天数
    int Result_Gu_Max;        //选股的最大有效股票数 
    
    int Read_DaPan_Type;      //选股读大盘的标志
    int Get_DaPan_Day_Ok;     //选股读大盘数据是否 读到
    
    int XG_Class_No;          //选股的类型
    int XG_Serial_No;         //选股的类型下的 具体项目
    int XG_L_Day;             //选股中 条件项目 中用的天数 N
    
    int DaPanF_END_SI;        //读大盘文件时用到选股的指针
    int DaPanF_END_DAY;       //读大盘文件时用到选股的结束天
    
    int Save_XG_Max_Cx;         //最多放多少只股票 （选股用）

   
    private boolean XuanGu_Sub_Single_View_First_Proc(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day)  //子函数： 选股 单只股票数据 读入
    {  
    	// Without a market read, DaPan_End_Day from an earlier call is used.
    	if(if_Read_DaPan == 1)
    	{
    		Get_DaPan_Start_End_Day(DaPan_View_Day, 0); 	//读大盘, 读不到就停止          
    		if((Get_DaPan_Day_Ok == 0))return(false);
    	}
    	  
	    // Start and end become the same day, so the stock must have exactly one record there
	    // (Gu_N_cx 0), dated the same as the market day.
	    DaPan_Start_Day = DaPan_End_Day;
	    // With code 0 the stock checks are skipped, and positions from the previous read stay in
	    // force.
	    if(Stock_Code != 0)
	    {
   		    Read_Stock_File_to_Bak_Bufer(Stock_Code);                                              	//3. 读到XG_Stock_Bufer 供个股数据选择
   		    if(Bak_End_SI == 0) return(false);   //无此个股

	        Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);  //4. 找个股数据 区间	       
	       
		    if(Gu_N_cx  != 0) return(false);        //个股数据不足
		    if(Gu_Start_Day_SI == 0)return(false);
		  
	        int Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
		    if(Gu_End_Date != DaPan_End_Day) return(false);
	    }	
	    return(true);
    }

    private void Get_DaPan_Start_End_Day(int End_Day, int Belong_N_Day)  //子函数： 求选股用的大盘起始和结束位置及日期
    {
    	// Type 0 reports failure without reading.
    	if(Read_DaPan_Type == 0)
    	{
    		Get_DaPan_Day_Ok = 0;
    		return;
    	}

    	// Market records use an 8-int header and 7 ints per record. The caller's lengths are
    	// restored at the end, so any exit added after this point must restore them too.
    	int Save_HEAD_LENG_UNIT = HEAD_LENG_UNIT;
    	int Save_RECODE_LENG_UNIT = RECODE_LENG_UNIT;
    	HEAD_LENG_UNIT = 8;
    	RECODE_LENG_UNIT = 7;

    	int FILE_END_SI = DaPanF_END_SI;
    	int FILE_END_DAY = DaPanF_END_DAY;
    	int VIEW_SI;
    	if(End_Day < 22000000 && End_Day < FILE_END_DAY)   //指定的日期早于文件最后一天时 向前找到该日
    	{
    		int temp1_si;
    		// Scans back from the last record until it reaches a date not after End_Day. VIEW_SI
    		// then sits one record past it, so DaPan_End_SI lands on that record.
    		for(temp1_si = FILE_END_SI - RECODE_LENG_UNIT; Get_Buf_Int(DP_pBZbufer, temp1_si + 0) > End_Day; temp1_si = temp1_si - RECODE_LENG_UNIT);
    		VIEW_SI = temp1_si + RECODE_LENG_UNIT;
    	}
    	else
    	{
    		VIEW_SI = FILE_END_SI;
    	}

    	DaPan_End_SI = VIEW_SI - RECODE_LENG_UNIT;
    	// Start lies Belong_N_Day records before End. With 7-int records, End 701 and Belong_N_Day
    	// 5 give Start 666.
    	DaPan_Start_SI = VIEW_SI - RECODE_LENG_UNIT - RECODE_LENG_UNIT * Belong_N_Day;
    	DaPan_End_Day = Get_Buf_Int(DP_pBZbufer, VIEW_SI - RECODE_LENG_UNIT + 0);
    	DaPan_Start_Day = Get_Buf_Int(DP_pBZbufer, VIEW_SI - RECODE_LENG_UNIT - RECODE_LENG_UNIT * Belong_N_Day + 0);
    	Get_DaPan_Day_Ok = 1;

    	HEAD_LENG_UNIT = Save_HEAD_LENG_UNIT;
    	RECODE_LENG_UNIT = Save_RECODE_LENG_UNIT;
    }

    private void Read_Stock_File_to_Bak_Bufer(int Code_val)  //子函数： 读个股日线文件到 XG_Stock_Bufer
    {
    	HEAD_LENG_UNIT = 8;
    	// These lengths are left in place, so later steps read RECODE_LENG_UNIT as 5.
    	RECODE_LENG_UNIT = 5;

    	String pfpath;
    	if(Code_val >= 600000) pfpath = "/XGBZDataSH/";   //沪市
    	else pfpath = "/XGBZDataSZ/";                      //深市
    	String str = Get_Stock_Code_Val_to_Stock_Code_Str(Code_val);
    	pfpath = pfpath + str + ".day";

    	int Flength = Read_File_from_SDCard(XG_Stock_Bufer, 0, pfpath);
    	if(Flength == 0)
    	{
    		// Callers check for zero in Bak_End_SI to detect a missing or empty file.
    		Bak_Start_SI = 0;
    		Bak_End_SI = 0;
    	}
    	else
    	{
    		Bak_Start_SI = HEAD_LENG_UNIT;
    		// Positions count 4-byte ints. A 232-byte file holds 58 ints, so its last 5-int record
    		// starts at 53.
    		Bak_End_SI = Flength / 4 - RECODE_LENG_UNIT;   //最后一个记录的位置
    	}
    }
    
    private boolean A_XuanGu_Sub_by_SPJ_Between_Range(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int val1, int val2)  //选股条件
    {	                                   
     	int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
    	if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false)
    	{
    		return(false);
    	}
   
    	//5. 检查个股数据
	    {
      		if(Gu_N_cx != 0) return(false);
		    if(Gu_Start_Day_SI == 0)return(false);
	    }
     	
    	//6. 判断数值	   	
    	{  
    	    Big_Pan_Yes = 0;
    	    Is_Day_Week_Month = 1;
            Get_CHU_QUAN_SI(Stock_Code);

            // The close is read with setting 1 (forward adjust). The caller's setting is restored
            // on both exits below.
            CQ0_QFQ1_HFQ2 = 1;
            int spj = Get_SPJ(XG_Stock_Bufer, Gu_Start_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);   //取得股票数据
            // The swap makes val1 the upper bound, so the range may be given in either order.
            if(val1 < val2){int temp = val1; val1 = val2; val2 = temp;}
            if(spj >= val2 && spj <= val1){   //判断满条件否
            	CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            	return(true);
            }
        }
     	
    	CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; 
        return(false);
    }

	private void Get_Gu_Start_End_Day(int Bak_Start_SI, int Bak_End_SI, int DaPan_Start_Day, int DaPan_End_Day)  //子函数：检查选股个股的时间是否和大盘时间对应 并求起始位置 
    {
    	int Save_RECODE_LENG_UNIT = RECODE_LENG_UNIT;
    	RECODE_LENG_UNIT = 5;

	    if(Get_Buf_Int(XG_Stock_Bufer, Bak_End_SI) >= DaPan_Start_Day && Get_Buf_Int(XG_Stock_Bufer, Bak_Start_SI) <= DaPan_End_Day)
	    {
	        int temp_si;
	        // First record on or after the start day. The overlap test above keeps this scan
	        // inside the buffer.
	        for(temp_si = Bak_Start_SI; Get_Buf_Int(XG_Stock_Bufer, temp_si) < DaPan_Start_Day; temp_si = temp_si + RECODE_LENG_UNIT);
	        Gu_Start_Day_SI = temp_si;
        
            // Last record on or before the end day. The scan stops once the position drops below
            // the first record.
            for(temp_si = Bak_End_SI; Get_Buf_Int(XG_Stock_Bufer, temp_si) > DaPan_End_Day; )
            {
  	          temp_si = temp_si - RECODE_LENG_UNIT; 
  	          if(temp_si < Bak_Start_SI) break;
            }
	        Gu_End_Day_SI = temp_si;
	       
            // Record steps between the two positions, so 0 means a single record. Start 8 and end
            // 28 give 4 steps over 5 records.
            Gu_N_cx = (Gu_End_Day_SI - Gu_Start_Day_SI)/RECODE_LENG_UNIT;
	    }
	    else
	    {
	        // Records begin after the header, so position 0 is never a real record and marks no
	        // overlap.
	        Gu_Start_Day_SI = 0;
	        Gu_End_Day_SI = 0;
            Gu_N_cx = 0;
	    }
    	RECODE_LENG_UNIT = Save_RECODE_LENG_UNIT;
    }
    
    
   private void A_Get_Stock_GUBEN_By_Code(int Stock_code_val)  //子函数： 取得股票的总股本和流通股本，用于选股
   {
	    int Gu_cx;
	    int Code_Buf_SI,i;
	    
	    // The first int of the table is the stock count, capped at Result_Gu_Max.
	    Gu_cx = (int)Get_4byte_from_Bufer(Recode_buf,0);
	    if(Gu_cx > Result_Gu_Max) Gu_cx = Result_Gu_Max;
	    if(Gu_cx != 0)
	    {
            Code_Buf_SI = Code_Biao_Head_Leng_Unit;
	        for(i = 0; i < Gu_cx; i++)
	        {
	   	        if(Stock_code_val == Recode_Number_int_buf[i]) break;
                // Code_Buf_SI moves in step with i, so it ends on the item of the matching code.
                Code_Buf_SI = Code_Buf_SI + Code_Biao_Item_Leng_Unit;
	        }
	        if(i >= Gu_cx) 
	        {
	        	All_GUBEN = 0;
	     	    Share_GUBEN = 0;
	    	    return;
	        }
      	    // The share counts are the item's 5th and 6th ints, and the int position is scaled by
      	    // 4 for this read.
      	    All_GUBEN = (int)Get_4byte_from_Bufer(Recode_buf ,(Code_Buf_SI+4)*4);
            Share_GUBEN = (int)Get_4byte_from_Bufer(Recode_buf ,(Code_Buf_SI+5)*4);
	    }
	    else
	    {
   	        All_GUBEN = 0;
            Share_GUBEN = 0;
	    }
	    return;
    }

   private int A_Get_Rise_Down_Range_Between_Some_Day(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int L_Day)   //涨跌比
   {
    	int i;
    	double db_temp;
    	float ft_temp;
    	int Gu_End_Date;
    	int spj;
    	int old_spj;

     	int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
  
	    // In multi-stock mode the market window is refreshed even without a read request, and a
	    // failed read is then ignored.
	    if(if_Read_DaPan == 1 || singleXG_0_or_mulXG_1 == 1)
	    {
            Get_DaPan_Start_End_Day(DaPan_View_Day, L_Day);        	              
            if((Get_DaPan_Day_Ok == 0))
            {
  	            if(if_Read_DaPan == 1)
  	            {
            	   // 16777215 is the value returned for every reject in this method.
            	   return(16777215);
  	            }
            }
        }      
	  
   	    XG_View_Day = DaPan_End_Day;

	    if(Stock_Code != 0)
	    {    
		    Read_Stock_File_to_Bak_Bufer(Stock_Code);
		    if(Bak_End_SI == 0)return(16777215);  
    	     
		    Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
		    if(Gu_N_cx <= 0) return(16777215);      
		    if(Gu_Start_Day_SI == 0)return(16777215);
	    }   
 
    	if(Gu_N_cx <= 0) return(16777215);      
    	if(Gu_Start_Day_SI == 0)return(16777215);
    	    
	    Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
	    Get_Buf_Int(XG_Stock_Bufer, Gu_Start_Day_SI);
	    if(Gu_End_Date != DaPan_End_Day) return(16777215);   
        // The record L_Day steps back must still lie inside the stock file.
        if(Gu_End_Day_SI - RECODE_LENG_UNIT * L_Day < Bak_Start_SI) return(16777215);  
       
  	    Get_CHU_QUAN_SI(Stock_Code);     
        CQ0_QFQ1_HFQ2 = 1;
     
        spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, 0, 1);
    
        old_spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * L_Day, 0, 1);
        if(old_spj == 0)
        {
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            return(16777215);
        }
	   
        if(spj >= old_spj)
        {
	       // Change in hundredths of a percent: 1000 to 1125 gives 125 * 10000 / 1000 = 1250, that
	       // is 12.50%.
	       db_temp = (spj - old_spj) * 10000.0f / old_spj;
	    }
        else
        {
     	   db_temp = (old_spj - spj) * 10000.0f / old_spj; 
        } 
        ft_temp = (float)db_temp;
	    i = (int)ft_temp;                  //计算涨跌比 (四舍五入)
	    // Rounds half up on the magnitude, and the sign is applied afterwards, so halves round
	    // away from zero.
	    if(ft_temp - i >= 0.5) i++;
        int save_val = i;
        // The saved value is the unsigned magnitude, and anything over 65535 is saved as 0.
        if(save_val > 65535) save_val = 0;
		// Extra values are saved only for the selected class and item, and only while the count is
		// below Save_XG_Max_Cx.
		if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No ){
			if(Add_XG_Serial_No == XG_Serial_No){  //保存涨跌比附加值
		          Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = save_val;
		    }
		} 
 	    if(spj >= old_spj) {
	         	
        } else i = -i;
	  
 		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
 
 		return(i);
	   
    }

    
    private boolean A_XuanGu_Sub_by_Volum_Change_Between_Some_Day(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int L_Day, int val1, int val2)   //换手率
    {
    	int i,temp_vol,huanshoulv;

 	    int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
  
	    if(if_Read_DaPan == 1 || singleXG_0_or_mulXG_1 == 1)
	    {
            // Going back L_Day - 1 records gives a window of L_Day trading days.
            Get_DaPan_Start_End_Day(DaPan_View_Day,L_Day - 1);              //大盘数据和N_Day区间     
            if((Get_DaPan_Day_Ok == 0))
            {
        	  if(if_Read_DaPan == 1)
    	      {
            	  return(false);
    	      }
            }
        }    
	  
    	XG_View_Day = DaPan_End_Day;              //正式对应
	    if(Stock_Code != 0)
	    {   
    	    Read_Stock_File_to_Bak_Bufer(Stock_Code);
    	    if(Bak_End_SI == 0)return(false);  
    	     
    	    Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
    	    if(Gu_N_cx < 0) return(false);      
    	    if(Gu_Start_Day_SI == 0)return(false);
    	}   
	    if(Gu_N_cx < 0) return(false);      
	    if(Gu_Start_Day_SI == 0)return(false);
	    	    
 	    int Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
	    Get_Buf_Int(XG_Stock_Bufer, Gu_Start_Day_SI);
	    if(Gu_End_Date != DaPan_End_Day) return(false);
 
	    A_Get_Stock_GUBEN_By_Code(Stock_Code);
        // A code not in the table has zero floating shares and is rejected here, which also keeps
        // the division below from dividing by zero.
        if(Share_GUBEN == 0) return(false); 
       
        temp_vol = 0;
        // Sums Gu_N_cx + 1 volumes and moves Gu_Start_Day_SI itself, so afterwards it no longer
        // marks the window start.
        for(i = 0; i < Gu_N_cx + 1; i ++)
        {
        	temp_vol = temp_vol + Get_VOL(XG_Stock_Bufer, Gu_Start_Day_SI, 0, 1);
        	Gu_Start_Day_SI = Gu_Start_Day_SI + RECODE_LENG_UNIT;
        } 
        // Volume times 100 over the floating shares, rounded half up. 1234 and 10000 give 12 with
        // remainder 3400, below 5000, so 12.
        huanshoulv = temp_vol * 100 / Share_GUBEN;
        if(temp_vol * 100 % Share_GUBEN >= (Share_GUBEN / 2)) huanshoulv ++;
	    if(val1 < val2){int temp = val1; val1 = val2; val2 = temp;}
	    if(huanshoulv >= val2 && huanshoulv <= val1)
	    {
			if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No ){
				if(Add_XG_Serial_No == XG_Serial_No){  //保存换手率附加值
			          Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = huanshoulv;
			    }
			} 
	        return(true);
	    }
	    return(false);
   }
    
    
    
  //5. 今天的成交量是前N日成交量的M倍
   private boolean A_XuanGu_Sub_by_Volum_BeiShu_N_Volma(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day, int val1, int val2)
   {
    	//5. 算出个股那些日子的数值
    	if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false)
    	{
    		return(false);
    	}
        // 5 is the stock record length, so this reads the previous record's date.
        XG_View_Day = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI - 5);  //前一个记录的日期

 	    if(Gu_N_cx  != 0) return(false);        //个股数据不足
	    if(Gu_Start_Day_SI == 0)return(false);
    	
    	{
    	    Big_Pan_Yes = 0;
    	    Is_Day_Week_Month = 1;
            // The average starts one record before the view day, so today's volume is left out of
            // it.
            int VolMa = Get_Val_of_MaVOL_N(XG_Stock_Bufer, Gu_Start_Day_SI - 5, N_Day);  //前N日均量
            int Vol = Get_VOL(XG_Stock_Bufer, Gu_Start_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
            if(VolMa == 0 || Vol == 0) return(false);
            // Multiple in percent, rounded half up: volume 300 over an average of 120 gives 250.
            double db_temp = Vol * 100.0f / VolMa;
            float ft_temp = (float)db_temp;
            int Beishu = (int)ft_temp;
            if(ft_temp - Beishu >= 0.5) Beishu++;
	       
            if(val1 < val2){int temp = val1; val1 = val2; val2 = temp;}
            if(Beishu >= val2 && Beishu <= val1) 
            {
   	  	   	    if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No) 
   	  		    {   
   	  	   		     if(Add_XG_Serial_No == XG_Serial_No){  //取得个股附加值
   	  		     	      Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = Beishu;
   	  		         }
   	  	        }
  	  		    return(true);
	  	   }
       }
       return(false);
    }
    
    
    //5日线 10日线 20日线 30日线 60日线 相互靠近
   private boolean A_XuanGu_Sub_by_5_10_20_30_60_MaLine_Near(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N5, int N10, int N20, int N30, int N60, int val1, int val2)   
   {
     	int temp = 0, Val_temp,Ma_Min,Ma_Max,spj,Ma_Val;
     	
     	int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
     	if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false)
     	{
     		return(false);
     	}
      	XG_View_Day = DaPan_End_Day;               //今天的日期
      	XG_L_Day = 0;

    	//5. 算出个股那些日子的数值
 	    if(Gu_N_cx  != 0) return(false);        //个股数据不足
	    if(Gu_Start_Day_SI == 0)return(false);
	    
	    Ma_Min = 99999;Ma_Max = 0;
	    Big_Pan_Yes = 0;
    	Is_Day_Week_Month = 1;
    	CQ0_QFQ1_HFQ2 = 1;
    	Get_CHU_QUAN_SI(Stock_Code);     

        spj = Get_SPJ(XG_Stock_Bufer, Gu_Start_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
        if(spj == 0)
        {        
            CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
        	return(false);
        }
    	
        // A zero N leaves that average out of the spread.
        if(N5 != 0)
        {
           Ma_Val = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N5);  
	       if(Ma_Val == 0){
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
           	   return(false);
	       }
	       if(Ma_Val > Ma_Max)Ma_Max = Ma_Val;     
	       if(Ma_Val < Ma_Min)Ma_Min = Ma_Val;  
        }
        if(N10 != 0)
        {   
           Ma_Val = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N10);  
	       if(Ma_Val == 0){
               CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
           	   return(false);
	       }
	       if(Ma_Val > Ma_Max)Ma_Max = Ma_Val;     
	       if(Ma_Val < Ma_Min)Ma_Min = Ma_Val;  
        }
        
        if(N20 != 0)
        {
           Ma_Val = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N20);  
	       if(Ma_Val == 0){
                CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
           	   return(false);
	       }
	       if(Ma_Val > Ma_Max)Ma_Max = Ma_Val;     
	       if(Ma_Val < Ma_Min)Ma_Min = Ma_Val;  
        }
         if(N30 != 0)
         {     
            Ma_Val = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N30);  
	        if(Ma_Val == 0){
                 CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            	 return(false);
	        }
	        if(Ma_Val > Ma_Max)Ma_Max = Ma_Val;     
	        if(Ma_Val < Ma_Min)Ma_Min = Ma_Val;  
         }
         if(N60 != 0)
         {         
            Ma_Val = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N60);  
	        if(Ma_Val == 0){
                 CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
            	 return(false);
	        }
	        if(Ma_Val > Ma_Max)Ma_Max = Ma_Val;     
	        if(Ma_Val < Ma_Min)Ma_Min = Ma_Val;  
         }
         
        // Spread of the averages in hundredths of a percent of the close. Max 1050, min 1000 and
        // close 1020 give 500000 / 1020 = 490, remainder 200, below 510, so 490.
        Val_temp = (Ma_Max - Ma_Min)* 10000 / spj;
        if((Ma_Max - Ma_Min)* 10000 % spj >= spj / 2 )Val_temp++;
	
        if(val1 < val2){temp = val1;val1 = val2;val2 = temp;}
        if(Val_temp >= val2 && Val_temp <= val1)
        {
 	  	    if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No) 
 	         {   
 	  	   		if(Add_XG_Serial_No == XG_Serial_No) {  //取得个股附加值
 	  	   			// Three values are saved per stock here, so Save_XG_Per_leng must be at least
 	  	   			// 3.
 	  	   			Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = Val_temp;
 	  	   			Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 1] = Ma_Max;
 	  	   			Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 2] = Ma_Min;
 	  	   		}
 	        }
             CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
 		    return(true);
    	}
   
    	CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
    	return(false);
   }

     
    
}
