package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View  {
	int Big_Pan_Yes = 0;
	//对应的股票代码
	int K_Stock_Code;
	byte K_Stock_Bufer[] = null;   //解析好的文本数据 个股

	int MOYI_OPEN_YES;
	int RECODE_LENG_UNIT;
	int HEAD_LENG_UNIT;
	int temp_si;
	int J_HEX_DATE;
	int J_HEX_KP;
	int J_HEX_H;
	int J_HEX_L;
	int J_HEX_SP;
	int J_HEX_SUM;
	int J_HEX_VOL;
	int Is_Day_Week_Month;
	int WEEK_NUM;

    int WEEK_TOTAL_CX = 0;
    int WEEK_END_VIEW_SI = 0;
    int WEEK_END_VIEW_DAY = 0;
    int MONTH_END_VIEW_SI = 0;
    int MONTH_END_VIEW_DAY;
    int[] Week_K_Area;
    int[] Month_K_Area;
    int END_VIEW_SI = 0;
     
    //////////////////////////////////////////////////////////////////////////////
	private void Build_Week_Month_Data(){
		if(K_Stock_Code == 0){
			return;
		}
		// 同一个股已经生成过周/月线时直接取缓存的结果
		if(Is_Day_Week_Month == 2){
		 // Cached bars are reused only for the same stock and only when MOYI_OPEN_YES is 0.
		 // Otherwise slot 0 is claimed for this stock and the bars are rebuilt.
		 if(K_Stock_Code == Week_K_Area[0]  && MOYI_OPEN_YES == 0){
			 WEEK_END_VIEW_SI = Week_K_Area[1];
			 WEEK_END_VIEW_DAY = Week_K_Area[2];
			 WEEK_TOTAL_CX = Week_K_Area[3];
			 return;
		 }else{
			 Week_K_Area[0] = K_Stock_Code;
		 }
		}
		if(Is_Day_Week_Month == 3){
			 if(K_Stock_Code == Month_K_Area[0]  && MOYI_OPEN_YES == 0){
				 MONTH_END_VIEW_SI = Month_K_Area[1];
				 MONTH_END_VIEW_DAY = Month_K_Area[2];
				 WEEK_TOTAL_CX = Month_K_Area[3];
				 return;
			 }else{
				 Month_K_Area[0] = K_Stock_Code;
			 }
			}
		////////////////////
		int TEMP11_WRITE_SI = 8;
		// The mode is saved because the loop holds the field at 1 while decoding and switches it
		// back only to compute WEEK_NUM. It is restored after the loop.
		int temp_Is_Day_Week_Month = Is_Day_Week_Month;
		Is_Day_Week_Month = 1;
		int i;  
		//////////////////////////////////修改数据排列
		HEAD_LENG_UNIT = TEMP11_WRITE_SI;
	    if (Big_Pan_Yes == 0) {
	      RECODE_LENG_UNIT = 5;
	    }else{
	      RECODE_LENG_UNIT = 7;
	    }
	    temp_si = HEAD_LENG_UNIT;
	    // This is the number of daily records after the 8-int header. For example, END_VIEW_SI 58
	    // with 5-int records gives (58 - 8) / 5 = 10.
	    int TEXT_MAX_MIN_NUM = (END_VIEW_SI - HEAD_LENG_UNIT) / RECODE_LENG_UNIT;
	    ////////////////////////////////////////////
		int Get_Week_Num_temp = 0;
		int ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_H = 0;
		int ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_SAVE_YESDAT = 0;
		int ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_L = 0;
	    int ALL_TEMP_Date_RESERVE2_ALL_TEMP_DATE = 0;
	    int ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJL = 0;
	    int ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJE = 0;
	    int ALL_TEMP_Date_RESERVE2_ALL_TEXT_JUNJIA = 0;
	    WEEK_TOTAL_CX = 0;

	    // 日线记录按周/月的编号合并，编号要按周/月模式来算
	    RECODE_TO_J_HEX(K_Stock_Bufer,temp_si);
	    Is_Day_Week_Month = temp_Is_Day_Week_Month;
	    Get_Week_NUM_and_VAL(J_HEX_DATE);
	    Is_Day_Week_Month = 1;
		for (i = 0; i < TEXT_MAX_MIN_NUM; i++) {
			// Get_Week_Num_temp starts at 0, so the first record opens a bar unless its WEEK_NUM
			// is 0.
			if (WEEK_NUM != Get_Week_Num_temp) {
				////////////////////////
				Get_Week_Num_temp = WEEK_NUM;
				ALL_TEMP_Date_RESERVE2_ALL_TEXT_JUNJIA = J_HEX_KP;
				ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_H = 0;  
				// The low starts at 0x0FFFFFFF so that the first day's low replaces it.
				ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_L = 268435455;  
				ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJL = 0;  
				ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJE = 0;  
			}

			if (ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_H < J_HEX_H) {
				ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_H = J_HEX_H;
			}
			
			if (ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_L > J_HEX_L) {
				ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_L = J_HEX_L;
			}

			ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJL = ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJL
					+ J_HEX_VOL;
	
			ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJE = ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJE
					+ J_HEX_SUM;
			ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_SAVE_YESDAT = J_HEX_SP;
			ALL_TEMP_Date_RESERVE2_ALL_TEMP_DATE = J_HEX_DATE;
			
			temp_si = temp_si + RECODE_LENG_UNIT;
			///////////////////////
			boolean last_day = temp_si >= END_VIEW_SI;
			if (!last_day) {
				RECODE_TO_J_HEX(K_Stock_Bufer,temp_si);
				Is_Day_Week_Month = temp_Is_Day_Week_Month;
				Get_Week_NUM_and_VAL(J_HEX_DATE);
				Is_Day_Week_Month = 1;
			}
			// 最后一天或下一天进入新的周/月时，写出当前周/月的一条K线
			if (last_day || WEEK_NUM != Get_Week_Num_temp) {
				if (Big_Pan_Yes != 11110) {
					int[] area = null;
					if (temp_Is_Day_Week_Month == 2) {
						area = Week_K_Area;
					}
					if (temp_Is_Day_Week_Month == 3) {
						area = Month_K_Area;
					}
					if (area != null) {
						// Each bar takes 7 ints from index 8: last day's date, first day's open,
						// high, low, last day's close, amount and volume.
						area[TEMP11_WRITE_SI + 0] = ALL_TEMP_Date_RESERVE2_ALL_TEMP_DATE;
						area[TEMP11_WRITE_SI + 1] = ALL_TEMP_Date_RESERVE2_ALL_TEXT_JUNJIA;
						area[TEMP11_WRITE_SI + 2] = ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_H;
						area[TEMP11_WRITE_SI + 3] = ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_L;
						area[TEMP11_WRITE_SI + 4] = ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_SAVE_YESDAT;
						area[TEMP11_WRITE_SI + 5] = ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJE;
						if (Big_Pan_Yes == 0) {
							area[TEMP11_WRITE_SI + 6] = ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJL;
						} else {
							area[TEMP11_WRITE_SI + 6] = ALL_TEMP_Date_RESERVE2_ALL_TEMP_TEXT_CJL * 100;
						}
					}
				}
				// The offset and count advance even when no bar is stored, as with Big_Pan_Yes
				// 11110.
				TEMP11_WRITE_SI += 7;
				WEEK_TOTAL_CX++;
			}
			if (last_day) {
				break;
			}

		}
		
		//////////////////////////////////修改数据排列
		Is_Day_Week_Month = temp_Is_Day_Week_Month;
		
		WEEK_TOTAL_CX = 0;
		if(Is_Day_Week_Month == 2){
			// This is the offset just past the last bar. For example, 3 bars give 8 + 3 * 7 = 29.
			WEEK_END_VIEW_SI = TEMP11_WRITE_SI;
			WEEK_END_VIEW_DAY = ALL_TEMP_Date_RESERVE2_ALL_TEMP_DATE;
			Week_K_Area[1] = WEEK_END_VIEW_SI;
			Week_K_Area[2] = WEEK_END_VIEW_DAY;
			Week_K_Area[3] = WEEK_TOTAL_CX;
		}
	  if(Is_Day_Week_Month == 3){
		  MONTH_END_VIEW_SI = TEMP11_WRITE_SI;
		  MONTH_END_VIEW_DAY = ALL_TEMP_Date_RESERVE2_ALL_TEMP_DATE;
			Month_K_Area[1] = MONTH_END_VIEW_SI;
			Month_K_Area[2] = MONTH_END_VIEW_DAY;
			Month_K_Area[3] = WEEK_TOTAL_CX;
	  }
	}
}
