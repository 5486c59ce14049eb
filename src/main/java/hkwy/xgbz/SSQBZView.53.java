package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View {
  	
	int XG_L_Day,DaPan_View_Day,XGQ_Stock_Code;
	int XG_Class_No,XG_Serial_No,GU_EXIT_YES;
	int CQ0_QFQ1_HFQ2;
	
	/**
	 * The slot layout depends on XG_Class_No and XG_Serial_No; slot 0 is a day range in some ways
	 * and a period in others.
	 */
	int[] XG_Val_Bufer; //选股参数缓存
	int XG_Save_L_Day,XG_Up_CX,XG_Down_CX,Work_Js_No;
	int XG_Down_Div_Up; //选股用 ,下跌与上涨 比例(百分比)
	public int Result_All_Zhu_Left;
	int CHECKED_OK_CX,CHECKED_ERR_CX; 
    /**
     * Read at indexes 0..4 when filling the overlay lines, so it needs at least five entries.
     */
    int JG_Ma_Buf[];   //均线缓存
    /**
     * Slot 0 holds the line count (5), and slots 1..5 hold periods or 0 padding, so six slots are
     * needed.
     */
    int XG_K_Add_Ma_Bufer[];
    int XG_K_Add_RSI_Bufer[];
    int XG_K_Add_BIAS_Bufer[];
    int XG_K_Add_KDJ_Bufer[];
    int XG_K_Add_MACD_Bufer[];
    int XG_K_Add_BOOL_Bufer[];
    int Share_GUBEN; //股本
    int XG_K_Add_ZB; //叠加指标: 0没有 1均线 3RSI 4BIAS 5MACD 7KDJ 8BOOL
	
    //////////////
    private void ONE_GU_TO_XUANGU(int Stock_Code)
    {
    	// ONE_GU_TO_XUANGU checks one stock against the screen picked by XG_Class_No and
    	// XG_Serial_No. It leaves 1 in GU_EXIT_YES on a hit and 0 otherwise; class 3 ways 6 and 7
    	// may leave another value.
    	int Way_no;
    	int Ret_val;
    	int L_Day;
    	int if_Read_DaPan;
    	int val1,val2;
    	int N_Day,M_Day,rate;
    	int N1,N2,N3,N4,N5;
    	int number_cx,i1;
    	// Per-stock state is cleared first. A stock counts as chosen only if its branch sets
    	// GU_EXIT_YES, and no indicator overlay remains unless a branch sets XG_K_Add_ZB.
    	XG_L_Day=0;
    	XG_K_Add_ZB=0;
		GU_EXIT_YES=0;
		Way_no=XG_Serial_No;
		XGQ_Stock_Code=Stock_Code;

        // Only classes 2 and 3 are handled. Any other class, or a way number with no branch,
        // leaves GU_EXIT_YES at 0.
        if(XG_Class_No==2)
        {
	        if(Way_no==1) //收盘价在区间内
	        {
	        	// Every branch sets if_Read_DaPan to Work_Js_No + 1, so it is 1 on the first stock
	        	// of a run.
	        	if_Read_DaPan=Work_Js_No+1;
	        	val1=XG_Val_Bufer[0];
	        	val2=XG_Val_Bufer[1];
			    if(A_XuanGu_Sub_by_SPJ_Between_Range(Stock_Code,if_Read_DaPan,DaPan_View_Day,val1,val2)){GU_EXIT_YES=1;}
		    }
		    if(Way_no==2) //股本在区间内
		    {
		    	val1=XG_Val_Bufer[0];
		    	val2=XG_Val_Bufer[1];
		    	A_Get_Stock_GUBEN_By_Code(Stock_Code);
		    	Ret_val=Share_GUBEN;
		    	// Either order of the two bounds is accepted, and both ends are inclusive; for
		    	// example, 500 and 100 match the same values as 100 and 500.
		    	if(val1>=val2)
		    	{
		    		if(Ret_val>=val2 && Ret_val<=val1){GU_EXIT_YES=1;}
		    	}
		    	else if(Ret_val>=val1 && Ret_val<=val2)
		    	{
		    		GU_EXIT_YES=1;
		    	}
		    }
		    //------------------------------
		    if(Way_no==3) //涨幅
		    {
		       if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=L_Day;
	           // A day range of 0 returns at once, with GU_EXIT_YES still 0, so the stock is never
	           // chosen.
	           if(0==L_Day)
	           {
	               return;
	           }
		    
	           val1=XG_Val_Bufer[1]; //高 低 
		       val2=XG_Val_Bufer[2];
		       // Orders the bounds so val1 is the upper and val2 the lower; for example, entries 3
		       // and 8 become val1 = 8, val2 = 3. The user may enter them in either order.
		       if(val1<val2)
		       {
		           Ret_val=val1;
		           val1=val2;
		           val2=Ret_val;
		       }
	           Ret_val=A_Get_Rise_Down_Range_Between_Some_Day(Stock_Code,if_Read_DaPan,DaPan_View_Day,L_Day);
	          // The error value is ruled out before the sign test. Only zero or positive changes
	          // count as a rise, tested inclusively against [val2, val1].
	          if(Ret_val!=16777215 && Ret_val>=0) //16777215 为出错值
	          {
		            if(Ret_val>=val2 && Ret_val<=val1){GU_EXIT_YES=1;}
		       }            
		    }
		    //------------------------------
		    if(Way_no==4) //跌幅
		    {
		       if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=L_Day;
	           if(0==L_Day)
	           {
	               return;
	           }
		    
	           val1=XG_Val_Bufer[1]; //高 低 
		       val2=XG_Val_Bufer[2];
		       if(val1<val2)
		       {
		           Ret_val=val1;
		           val1=val2;
		           val2=Ret_val;
		       }
	           Ret_val=A_Get_Rise_Down_Range_Between_Some_Day(Stock_Code,if_Read_DaPan,DaPan_View_Day,L_Day);
	          // Only zero or negative changes count as a fall here, turned positive before the
	          // range test. A change of exactly 0 can match both way 3 and way 4. For example, -6
	          // becomes 6 and matches when it lies in [val2, val1].
	          if(Ret_val!=16777215 && Ret_val<=0)
	          {
	                   Ret_val=0-Ret_val; //转正值
		            if(Ret_val>=val2 && Ret_val<=val1){GU_EXIT_YES=1;}
		       }            
		    }
		    //------------------------------
		    if(Way_no==5) // 成交量区间变化
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=L_Day;
	           if(0==L_Day)
	           {
	               return;
	           }
		    
	           val1=XG_Val_Bufer[1];
		       val2=XG_Val_Bufer[2];
	         if(A_XuanGu_Sub_by_Volum_Change_Between_Some_Day(Stock_Code,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2)){GU_EXIT_YES=1;}
		    }
 		    //------------------------------
		    if(Way_no==6) //放量区间n天 的 倍数      
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=L_Day;
	           if(0==L_Day)
	           {
	               return;
	           }
		    
	           val1=XG_Val_Bufer[1];
		       val2=XG_Val_Bufer[2];
	           if(A_XuanGu_Sub_by_Volum_BeiShu_N_Volma(Stock_Code,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2)){GU_EXIT_YES=1;}
		    }
		    if(Way_no==7) //五均线 粘合
		    {
	           if_Read_DaPan=Work_Js_No+1;
		       N1=XG_Val_Bufer[0];
		       N2=XG_Val_Bufer[1];
		       N3=XG_Val_Bufer[2];
		       N4=XG_Val_Bufer[3];
		       N5=XG_Val_Bufer[4];
		       val1=XG_Val_Bufer[5];
		       val2=0;
		       XG_K_Add_Ma_Bufer[0]=5;
		       XG_K_Add_Ma_Bufer[1]=N1;
		       XG_K_Add_Ma_Bufer[2]=N2;
		       XG_K_Add_Ma_Bufer[3]=N3;
		       XG_K_Add_Ma_Bufer[4]=N4;
		       XG_K_Add_Ma_Bufer[5]=N5;
		       XG_K_Add_ZB=1;
	            if(A_XuanGu_Sub_by_5_10_20_30_60_MaLine_Near(Stock_Code,if_Read_DaPan,
	                 DaPan_View_Day,N1,N2,N3,N4,N5,val1,val2)){GU_EXIT_YES=1;}
		    }
		    if(Way_no==8) //价格在某个均线之上
		    {
	           if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0]; 
		       	XG_K_Add_Ma_Bufer[1]=N_Day;
		       	//用均线缓存补足5条均线并排序,不足补0
		       	number_cx=1;
		       for(i1=0;i1<5;i1++)
		       {
	               XG_K_Add_Ma_Bufer[number_cx+1]=JG_Ma_Buf[i1];
	               number_cx=New_Bufer_Si_X_to_D_Paixu(XG_K_Add_Ma_Bufer,1,number_cx+1);
	               if(number_cx==5){break;}
		        }
		       // Slots left after the loop, from number_cx+1 up to 5, are set to 0. For example, a
		       // final count of 4 zeroes slot 5.
		       if(number_cx<5)
		       {
		           for(i1=0;i1<(5-number_cx);i1++)
		           {
	                   XG_K_Add_Ma_Bufer[number_cx+1+i1]=0;
		           }
		        }
		        // Slot 0 is set to 5 only after filling, so it always reads 5, even when the last
		        // slots are 0 padding.
		        XG_K_Add_Ma_Bufer[0]=5;
		        XG_K_Add_ZB=1;
	            if(A_XuanGu_Sub_by_SPJ_Up_N_MaLine(Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day)){GU_EXIT_YES=1;}
		    } 
		    if(Way_no==9) //一条均线 穿过 另一条均线
		    {
	           if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0]; 
		       	XG_K_Add_Ma_Bufer[1]=N_Day;
		        M_Day=XG_Val_Bufer[1]; 
		       	XG_K_Add_Ma_Bufer[2]=M_Day;
		       	number_cx=2;
		       for(i1=0;i1<5;i1++)
		       {
	               XG_K_Add_Ma_Bufer[number_cx+1]=JG_Ma_Buf[i1];
	               number_cx=New_Bufer_Si_X_to_D_Paixu(XG_K_Add_Ma_Bufer,1,number_cx+1);
	               if(number_cx==5){break;}
		        }
		       if(number_cx<5)
		       {
		           for(i1=0;i1<(5-number_cx);i1++)
		           {
	                   XG_K_Add_Ma_Bufer[number_cx+1+i1]=0;
		           }
		        }
		        XG_K_Add_Ma_Bufer[0]=5;
		        XG_K_Add_ZB=1;
	            if(A_XuanGu_Sub_by_N_MaLine_Cross_M_MaLine(Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day,M_Day)){GU_EXIT_YES=1;}
	            // Returns right after the check; GU_EXIT_YES already holds the result.
	            return;
		    } 
        }
        //-----------------------------------
        else if(XG_Class_No==3)
        {
		    if(Way_no==1)
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=XG_Val_Bufer[0];
	           if(L_Day==0) return;
		    
	           // Only a return of exactly 1 marks a hit; any other value leaves GU_EXIT_YES at 0.
	           Ret_val=Get_Stock_Break_Top(Stock_Code,if_Read_DaPan,DaPan_View_Day,XG_L_Day);
	           if(Ret_val==1){GU_EXIT_YES=1;}
		    }
		    if(Way_no==2) //平台
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=XG_Val_Bufer[0];
	           if(L_Day==0) return;

               // The first flag picks platform (1) or box (2). The second picks a plain match (0)
               // or a breakout (1), the same across ways 2..5.
               Ret_val=Get_Stock_Break_Platform_or_BoxTop(Stock_Code,1,0,if_Read_DaPan,DaPan_View_Day,XG_L_Day);
	           if(Ret_val==1){GU_EXIT_YES=1;}
		    }
		    if(Way_no==3) //平台 突破
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=XG_Val_Bufer[0];
	           if(L_Day==0) return;

               Ret_val=Get_Stock_Break_Platform_or_BoxTop(Stock_Code,1,1,if_Read_DaPan,DaPan_View_Day,XG_L_Day);
	           if(Ret_val==1){GU_EXIT_YES=1;}
		    }
		    //----------------------------------
		    if(Way_no==4) //箱体
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=XG_Val_Bufer[0];
	           if(L_Day==0) return;

               Ret_val=Get_Stock_Break_Platform_or_BoxTop(Stock_Code,2,0,if_Read_DaPan,DaPan_View_Day,XG_L_Day);
	           if(Ret_val==1){GU_EXIT_YES=1;}
		    }
		    if(Way_no==5) //箱体 突破
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=XG_Val_Bufer[0];
	           if(L_Day==0) return;

               Ret_val=Get_Stock_Break_Platform_or_BoxTop(Stock_Code,2,1,if_Read_DaPan,DaPan_View_Day,XG_L_Day);
	           if(Ret_val==1){GU_EXIT_YES=1;}
		    }
		    //----------------------------
		    if(Way_no==6) //大盘下跌 ,个股上涨
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=L_Day;
	           if(L_Day==0) return;
		    
	           val1=XG_Val_Bufer[1];
		       val2=XG_Val_Bufer[2];
	           Ret_val=DaPan_Down_and_Stock_Up(Stock_Code,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
	           // The call's return value goes into GU_EXIT_YES unchanged instead of being mapped
	           // to 1. Any value it returns reaches the caller as is.
	           GU_EXIT_YES=Ret_val;
		    } 
		    if(Way_no==7) //多数股下跌 , 少数股上涨，达到一定比例
		    {
	           if_Read_DaPan=Work_Js_No+1;
	           L_Day=XG_Val_Bufer[0];
	           XG_L_Day=L_Day;
	           if(L_Day==0) return;
		        val1=XG_Val_Bufer[1]; //比例
		        val2=XG_Val_Bufer[2];
		        // Work_Js_No 0 marks the first stock of a run. Clearing both counters here keeps
		        // the ratio taken after the last stock from carrying over counts from an earlier
		        // run.
		        if(Work_Js_No==0)
		        {
	                XG_Down_CX=0;XG_Up_CX=0;
		        }

		        Ret_val=Many_Stock_Down_and_Few_Stock_Up(Stock_Code,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        // As in way 6, GU_EXIT_YES takes the raw return value. The block below may still
		        // replace it with 4444 on the last stock.
		        GU_EXIT_YES=Ret_val;

  	            // This test spots the last stock of the run: it holds when the finished checks, ok
  	            // plus error, number one less than Result_All_Zhu_Left. Only then is the
  	            // down-to-up ratio worked out and compared with val1.
  	            if((CHECKED_OK_CX+CHECKED_ERR_CX)==(Result_All_Zhu_Left-1))
	            {
	            	//最后一个股
	            	if(XG_Up_CX==0){XG_Up_CX=1;}
                     
                    // Down count as a percentage of up count, rounded to the nearest whole. For
                    // example, down 2 and up 3 give 200/3 = 66 with remainder 2; 2 >= 3/2 (integer
                    // 1), so the result is 67.
                    Ret_val=((XG_Down_CX*100)/XG_Up_CX);
                    if(((XG_Down_CX*100)%XG_Up_CX)>=XG_Up_CX/2) 
                    {
                       	Ret_val=Ret_val+1; //四舍五入
                    }
                      
                    XG_Down_Div_Up=Ret_val;
		            // A ratio under val1 overrides the per-stock result with 4444, a
		            // market-statistics flag rather than a hit. Callers must check for 4444 as
		            // well as 1. The L_Day used is kept in XG_Save_L_Day and the ok count is
		            // cleared before leaving.
		            if(Ret_val<val1)
		            {
		                XG_Save_L_Day=L_Day;
		            	GU_EXIT_YES=4444;   //大盘统计标志
		                CHECKED_OK_CX=0;
	                    return;
		            }
		        }
		    }
		 //------------------------------------
		 if(Way_no==9) //5,10,20,30,60均线 向上
		 {
	            if_Read_DaPan=Work_Js_No+1;
		        N1=XG_Val_Bufer[0];
		        N2=XG_Val_Bufer[1];
		        N3=XG_Val_Bufer[2];
		        N4=XG_Val_Bufer[3];
		        N5=XG_Val_Bufer[4];
		        XG_K_Add_Ma_Bufer[0]=5; //总数量 5
	       	    XG_K_Add_Ma_Bufer[1]=N1;
	        	XG_K_Add_Ma_Bufer[2]=N2;
	       	    XG_K_Add_Ma_Bufer[3]=N3;
	       	    XG_K_Add_Ma_Bufer[4]=N4;
	       	    XG_K_Add_Ma_Bufer[5]=N5;
		        XG_K_Add_ZB=1;
	            if(XuanGu_Sub_by_5_10_20_30_60_MaLine_Up(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3,N4,N5)){GU_EXIT_YES=1;}
		 }    
		 //-----------------------------------------
		 if(Way_no==10) //一定范围靠近  5,10,20,30,60均线 突破 
		 {
	            if_Read_DaPan=Work_Js_No+1;
		        val1=XG_Val_Bufer[0];
		        val2=0;
		        XG_K_Add_Ma_Bufer[0]=5; //总数量5
	       	    // Way 10 always uses the fixed periods 5, 10, 20, 30, 60 and ignores buffer slots
	       	    // 1..5. Way 11 passes the user's five periods with mode 2.
	       	    XG_K_Add_Ma_Bufer[1]=5;
	        	XG_K_Add_Ma_Bufer[2]=10;
		        XG_K_Add_Ma_Bufer[3]=20;
	            XG_K_Add_Ma_Bufer[4]=30;
	            XG_K_Add_Ma_Bufer[5]=60;
		        XG_K_Add_ZB=1;
	            if(XuanGu_Sub_by_5_10_20_30_60_MaLine_Near_and_Up_Break(1,Stock_Code,if_Read_DaPan,DaPan_View_Day,
	                 5,10,20,30,60,val1,val2)){GU_EXIT_YES=1;}
		 }
		 //--------------------------------------------------------------
		 if(Way_no==11) //一定范围靠近 自定5条均线 突破 
		 {
	            if_Read_DaPan=Work_Js_No+1;
		        N1=XG_Val_Bufer[0];
		        N2=XG_Val_Bufer[1];
		        N3=XG_Val_Bufer[2];
		        N4=XG_Val_Bufer[3];
		        N5=XG_Val_Bufer[4];
		        val1=XG_Val_Bufer[5]; //最大差值
		        val2=0;
		        XG_K_Add_Ma_Bufer[0]=5; //总数量5
	       	    XG_K_Add_Ma_Bufer[1]=N1;
	        	XG_K_Add_Ma_Bufer[2]=N2;
	       	    XG_K_Add_Ma_Bufer[3]=N3;
	       	    XG_K_Add_Ma_Bufer[4]=N4;
	       	    XG_K_Add_Ma_Bufer[5]=N5;
		        XG_K_Add_ZB=1;
	            if(XuanGu_Sub_by_5_10_20_30_60_MaLine_Near_and_Up_Break(2,Stock_Code,if_Read_DaPan,DaPan_View_Day,
	                 N1,N2,N3,N4,N5,val1,val2)){GU_EXIT_YES=1;}
		 } 
		 //------------------------------------------------ 
		 if(Way_no==12) //出水芙蓉 
		 {
	            if_Read_DaPan=Work_Js_No+1;
		        N1=XG_Val_Bufer[0];  //短均线
		        N2=XG_Val_Bufer[1];  //中均线
		        N3=XG_Val_Bufer[2];  //长均线 
	       	    XG_K_Add_Ma_Bufer[1]=N1;
		      	XG_K_Add_Ma_Bufer[2]=N2;
	       	    XG_K_Add_Ma_Bufer[3]=N3;
                //--------------不足5条补足
		       number_cx=3;
		       for(i1=0;i1<5;i1++)
	           {
	              	XG_K_Add_Ma_Bufer[number_cx+1]=JG_Ma_Buf[i1];
	              	number_cx=New_Bufer_Si_X_to_D_Paixu(XG_K_Add_Ma_Bufer,1,number_cx+1);
		            if(number_cx==5){break;}
			   }
		       if(number_cx<5)
		       {
	             for(i1=0;i1<(5-number_cx);i1++)
	             {
	                   XG_K_Add_Ma_Bufer[number_cx+1+i1]=0;
		         }
		       }
		        XG_K_Add_Ma_Bufer[0]=5; //总数量5
		        XG_K_Add_ZB=1;
	            if(XuanGu_Sub_by_Chu_Shui_Fu_Rong(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3)){GU_EXIT_YES=1;}
		 }
		 //-------------------
		 if(Way_no==13) //金枝
		 {
	            if_Read_DaPan=Work_Js_No+1;
		        N1=XG_Val_Bufer[0];  //短均线
		        N2=XG_Val_Bufer[1];  //中均线
		        N3=XG_Val_Bufer[2];  //长均线 
	       	    XG_K_Add_Ma_Bufer[1]=N1;
		      	XG_K_Add_Ma_Bufer[2]=N2;
	       	    XG_K_Add_Ma_Bufer[3]=N3;
                //--------------不足5条补足
		       number_cx=3;
		       for(i1=0;i1<5;i1++)
	           {
	              	XG_K_Add_Ma_Bufer[number_cx+1]=JG_Ma_Buf[i1];
	              	number_cx=New_Bufer_Si_X_to_D_Paixu(XG_K_Add_Ma_Bufer,1,number_cx+1);
		            if(number_cx==5){break;}
			   }
		       if(number_cx<5)
		       {
	             for(i1=0;i1<(5-number_cx);i1++)
	             {
	                   XG_K_Add_Ma_Bufer[number_cx+1+i1]=0;
		         }
		       }
		        XG_K_Add_Ma_Bufer[0]=5; //总数量5
		        XG_K_Add_ZB=1;
	       	    if(XuanGu_Sub_by_Jin_Zhi_Zhu(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3)){GU_EXIT_YES=1;}
		 }
		 //-------------------
		 if(Way_no==14) //银山谷
		 {
	            if_Read_DaPan=Work_Js_No+1;
		        N1=XG_Val_Bufer[0];  //短均线
		        N2=XG_Val_Bufer[1];  //中均线
		        N3=XG_Val_Bufer[2];  //长均线 
	       	    XG_K_Add_Ma_Bufer[1]=N1;
		      	XG_K_Add_Ma_Bufer[2]=N2;
	       	    XG_K_Add_Ma_Bufer[3]=N3;
                //--------------不足5条补足
		       number_cx=3;
		       for(i1=0;i1<5;i1++)
	           {
	              	XG_K_Add_Ma_Bufer[number_cx+1]=JG_Ma_Buf[i1];
	              	number_cx=New_Bufer_Si_X_to_D_Paixu(XG_K_Add_Ma_Bufer,1,number_cx+1);
		            if(number_cx==5){break;}
			   }
		       if(number_cx<5)
		       {
	             for(i1=0;i1<(5-number_cx);i1++)
	             {
	                   XG_K_Add_Ma_Bufer[number_cx+1+i1]=0;
		         }
		       }
		        XG_K_Add_Ma_Bufer[0]=5; //总数量5
		        XG_K_Add_ZB=1;
	       	    if(XuanGu_Sub_by_Yin_Shan_Gu(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3)){GU_EXIT_YES=1;}
		 }
		 //-------------------
		 if(Way_no==15) //死叉转金叉
		 {
	            if_Read_DaPan=Work_Js_No+1;
		        N1=XG_Val_Bufer[0];  //短均线
	       	    XG_K_Add_Ma_Bufer[1]=N1;
	        	N2=XG_Val_Bufer[1]; //中均线
		        XG_K_Add_Ma_Bufer[2]=N2;
                //--------------不足5条补足
		       number_cx=2;
		       for(i1=0;i1<5;i1++)
	           {
	              	XG_K_Add_Ma_Bufer[number_cx+1]=JG_Ma_Buf[i1];
	              	number_cx=New_Bufer_Si_X_to_D_Paixu(XG_K_Add_Ma_Bufer,1,number_cx+1);
		            if(number_cx==5){break;}
			   }
		       if(number_cx<5)
		       {
	             for(i1=0;i1<(5-number_cx);i1++)
	             {
	                   XG_K_Add_Ma_Bufer[number_cx+1+i1]=0;
		         }
		       }
		        XG_K_Add_Ma_Bufer[0]=5; //总数量5
		        XG_K_Add_ZB=1;
	       	    if(XuanGu_Sub_by_SiCha_to_JinCha(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2)){GU_EXIT_YES=1;}
		 }  
		 //-------------------
		 if(Way_no==16) //浪子回头
		 {
	            if_Read_DaPan=Work_Js_No+1;
		        N1=XG_Val_Bufer[0];
	       	    XG_K_Add_Ma_Bufer[1]=N1;  
                //--------------不足5条补足
		       number_cx=1;
		       for(i1=0;i1<5;i1++)
	           {
	              	XG_K_Add_Ma_Bufer[number_cx+1]=JG_Ma_Buf[i1];
	              	number_cx=New_Bufer_Si_X_to_D_Paixu(XG_K_Add_Ma_Bufer,1,number_cx+1);
		            if(number_cx==5){break;}
			   }
		       if(number_cx<5)
		       {
	             for(i1=0;i1<(5-number_cx);i1++)
	             {
	                   XG_K_Add_Ma_Bufer[number_cx+1+i1]=0;
		         }
		       }
		        XG_K_Add_Ma_Bufer[0]=5; //总数量5
		        XG_K_Add_ZB=1;
	       	    if(XuanGu_Sub_by_Lang_Zi_Hui_Tou(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1)){GU_EXIT_YES=1;}
	            // Returns right after the check, as in way 9 of class 2.
	            return;
		 } 
		
		//选股:RSI
		if(Way_no==18)
		{
	            if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0];
		        // Indicator ways clear XG_L_Day, so no day range remains for them.
		        XG_L_Day=0;
	       	    XG_K_Add_RSI_Bufer[0]=3; //3个参数
		        XG_K_Add_RSI_Bufer[1]=N_Day;
		        // RSI uses one period; slots 2 and 3 are set to 0.
		        XG_K_Add_RSI_Bufer[2]=0;
		        XG_K_Add_RSI_Bufer[3]=0;
		        XG_K_Add_ZB=3;
	            val1=XG_Val_Bufer[1];  //低限范围
	            val2=XG_Val_Bufer[2];  //高限范围
	            if(XuanGu_Sub_by_N_RSI(Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day,val1,val2)){GU_EXIT_YES=1;}
        }              
		//选股:BIAS
		if(Way_no==19)
		{
	            if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0];
		        XG_L_Day=0;
	       	    XG_K_Add_BIAS_Bufer[0]=3; //3个参数
		        XG_K_Add_BIAS_Bufer[1]=N_Day;
			    // All three BIAS slots get the same N_Day.
			    XG_K_Add_BIAS_Bufer[2]=N_Day;
			    XG_K_Add_BIAS_Bufer[3]=N_Day;
		        XG_K_Add_ZB=4;
	            val1=XG_Val_Bufer[1];  //低限范围
	            val2=XG_Val_Bufer[2];  //高限范围
	            if(XuanGu_Sub_by_N_BIAS(1,Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day,val1,val2)){GU_EXIT_YES=1;}
        }    
        if(Way_no==20) //负BIAS
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0];
		        XG_L_Day=0;
		        XG_K_Add_BIAS_Bufer[0]=3; //3个参数
		        XG_K_Add_BIAS_Bufer[1]=N_Day;
			    XG_K_Add_BIAS_Bufer[2]=N_Day;
			    XG_K_Add_BIAS_Bufer[3]=N_Day;
		        XG_K_Add_ZB=4;
	            // Negative BIAS uses negated bounds with mode 2; for example, entries 5 and 10
	            // become -5 and -10.
	            val1=0-XG_Val_Bufer[1];
	            val2=0-XG_Val_Bufer[2];
	            if(XuanGu_Sub_by_N_BIAS(2,Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day,val1,val2)){GU_EXIT_YES=1;}
	    }       
	    //选股:KDJ
		if(Way_no==21)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        XG_L_Day=0;
		        N1=XG_Val_Bufer[0];
		        N2=XG_Val_Bufer[1];
		        N3=XG_Val_Bufer[2];
	       	    XG_K_Add_KDJ_Bufer[0]=3; //3个参数
		        XG_K_Add_KDJ_Bufer[1]=N1;
			    XG_K_Add_KDJ_Bufer[2]=N2;
			    XG_K_Add_KDJ_Bufer[3]=N3;
		        XG_K_Add_ZB=7;
	            val1=XG_Val_Bufer[3];  //低限范围
	            val2=XG_Val_Bufer[4];  //高限范围
	            if(XuanGu_Sub_by_KDJ_K(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3,val1,val2)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==22)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        XG_L_Day=0;
		        N1=XG_Val_Bufer[0];
		        N2=XG_Val_Bufer[1];
		        N3=XG_Val_Bufer[2];
	       	    XG_K_Add_KDJ_Bufer[0]=3; //3个参数
		        XG_K_Add_KDJ_Bufer[1]=N1;
			    XG_K_Add_KDJ_Bufer[2]=N2;
			    XG_K_Add_KDJ_Bufer[3]=N3;
		        XG_K_Add_ZB=7;
	            // -99999 stands in for no lower bound, since J may be negative; only the upper
	            // bound from the buffer takes effect.
	            val1=-99999;  //J可以为负数，下限不限
	            val2=XG_Val_Bufer[3]; //高限范围
	            if(XuanGu_Sub_by_KDJ_J(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3,val1,val2)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==23) //K线穿D线
		{
	            if_Read_DaPan=Work_Js_No+1;
		        XG_L_Day=0;
		        N1=XG_Val_Bufer[0];
		        N2=XG_Val_Bufer[1];
		        N3=XG_Val_Bufer[2];
	       	    XG_K_Add_KDJ_Bufer[0]=3; //3个参数
		        XG_K_Add_KDJ_Bufer[1]=N1;
			    XG_K_Add_KDJ_Bufer[2]=N2;
			    XG_K_Add_KDJ_Bufer[3]=N3;
		        XG_K_Add_ZB=7;
	            val1=XG_Val_Bufer[3];
	            val2=XG_Val_Bufer[4];
	            if(XuanGu_Sub_by_KDJ_K_Cross_D(Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3,val1,val2)){GU_EXIT_YES=1;}
	    }
		//选股:MACD 红柱
		if(Way_no==24)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        XG_L_Day=0;
		        // The buffer order is short, long, middle, the same order passed to
		        // XuanGu_Sub_by_MACD_Red_ZHU.
		        N1=XG_Val_Bufer[0];  // 短线
		        N2=XG_Val_Bufer[1];  // 长线
		        N3=XG_Val_Bufer[2];  // 中线
	       	    XG_K_Add_MACD_Bufer[0]=3; //3个参数
		        XG_K_Add_MACD_Bufer[1]=N1;
			    XG_K_Add_MACD_Bufer[2]=N2;
			    XG_K_Add_MACD_Bufer[3]=N3;
		        XG_K_Add_ZB=5;
	            if(XuanGu_Sub_by_MACD_Red_ZHU(1,Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==25)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        XG_L_Day=0;
		        N1=XG_Val_Bufer[0];  // 短线
		        N2=XG_Val_Bufer[1];  // 长线
		        N3=XG_Val_Bufer[2];  // 中线
	       	    XG_K_Add_MACD_Bufer[0]=3; //3个参数
		        XG_K_Add_MACD_Bufer[1]=N1;
			    XG_K_Add_MACD_Bufer[2]=N2;
			    XG_K_Add_MACD_Bufer[3]=N3;
		        XG_K_Add_ZB=5;
	            if(XuanGu_Sub_by_MACD_Red_ZHU(2,Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==26)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        XG_L_Day=0;
		        N1=XG_Val_Bufer[0];  // 短线
		        N2=XG_Val_Bufer[1];  // 长线
		        N3=XG_Val_Bufer[2];  // 中线
	       	    XG_K_Add_MACD_Bufer[0]=3; //3个参数
		        XG_K_Add_MACD_Bufer[1]=N1;
			    XG_K_Add_MACD_Bufer[2]=N2;
			    XG_K_Add_MACD_Bufer[3]=N3;
		        XG_K_Add_ZB=5;
	            if(XuanGu_Sub_by_MACD_Red_ZHU(3,Stock_Code,if_Read_DaPan,DaPan_View_Day,N1,N2,N3)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==27) //BOOL 穿中轨
		{
	            if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0];
		        rate=XG_Val_Bufer[1];
		        XG_L_Day=0;
	       	    // BOOL keeps two parameters, period and rate; slot 0 holds that count.
	       	    XG_K_Add_BOOL_Bufer[0]=2; //2个参数
		        XG_K_Add_BOOL_Bufer[1]=N_Day;
			    XG_K_Add_BOOL_Bufer[2]=rate;
		        XG_K_Add_ZB=8;
	            if(XuanGu_Sub_by_BOOL_Cross_MID(Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day,rate)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==28) //BOOL 某范围之间
		{
	            if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0];
		        rate=XG_Val_Bufer[1];
		        val1=XG_Val_Bufer[2];
		        val2=XG_Val_Bufer[3];
		        XG_L_Day=0;
	       	    XG_K_Add_BOOL_Bufer[0]=2; //2个参数
		        XG_K_Add_BOOL_Bufer[1]=N_Day;
			    XG_K_Add_BOOL_Bufer[2]=rate;
		        XG_K_Add_ZB=8;
	            if(XuanGu_Sub_by_BOOL_Between_Range(Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day,rate,val1,val2)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==29) //BOOL 处于下轨
		{
	            if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0];
		        rate=XG_Val_Bufer[1];
		        XG_L_Day=0;
	       	    XG_K_Add_BOOL_Bufer[0]=2; //2个参数
		        XG_K_Add_BOOL_Bufer[1]=N_Day;
			    XG_K_Add_BOOL_Bufer[2]=rate;
		        XG_K_Add_ZB=8;
	            if(XuanGu_Sub_by_BOOL_Ball_at_Lower(Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day,rate)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==30) //BOOL M日 下破下轨
		{
	            if_Read_DaPan=Work_Js_No+1;
		        N_Day=XG_Val_Bufer[0];
		        rate=XG_Val_Bufer[1];
		        M_Day=XG_Val_Bufer[2];  //M 日
		        XG_L_Day=0;
	       	    XG_K_Add_BOOL_Bufer[0]=2; //2个参数
		        XG_K_Add_BOOL_Bufer[1]=N_Day;
			    XG_K_Add_BOOL_Bufer[2]=rate;
		        XG_K_Add_ZB=8;
	            if(XuanGu_Sub_by_BOOL_M_Day_Down_Low(Stock_Code,if_Read_DaPan,DaPan_View_Day,N_Day,rate,M_Day)){GU_EXIT_YES=1;}
	    }
	    if(Way_no==31)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        // Ways 31..39 pass mode Way_no - 30, that is 1..9, to Rising_Up_Way. Only a return
		        // of 1 marks a hit.
		        Ret_val=Rising_Up_Way(Stock_Code,1,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==32)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        Ret_val=Rising_Up_Way(Stock_Code,2,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==33)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        Ret_val=Rising_Up_Way(Stock_Code,3,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==34)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        Ret_val=Rising_Up_Way(Stock_Code,4,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==35)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        Ret_val=Rising_Up_Way(Stock_Code,5,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==36)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        Ret_val=Rising_Up_Way(Stock_Code,6,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==37)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        Ret_val=Rising_Up_Way(Stock_Code,7,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==38)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        Ret_val=Rising_Up_Way(Stock_Code,8,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
        if(Way_no==39)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //涨幅百分比
		        val2=0;
		        Ret_val=Rising_Up_Way(Stock_Code,9,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==41)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        // Ways 41..50 pass mode Way_no - 40, that is 1..10, to Bottom_K_Line_XuanGu. Slot
		        // 1 is the body percentage and slot 2 the multiple.
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,1,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==42)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,2,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==43)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,3,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==44)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,4,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==45)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,5,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==46)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,6,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==47)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,7,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==48)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,8,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==49)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,9,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==50)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //实体幅百分比
		        val2=XG_Val_Bufer[2];  //倍数
		        Ret_val=Bottom_K_Line_XuanGu(Stock_Code,10,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    //暴跌
	    if(Way_no==53)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=XG_Val_Bufer[0];
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //跌幅范围 
		        val2=0;
		        // Ways 53..57 pass mode Way_no - 52, that is 1..5, to Big_Down_Way. XG_L_Day ends
		        // at 0 for these ways.
		        Ret_val=Big_Down_Way(Stock_Code,1,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==54)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=XG_Val_Bufer[0];
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //跌幅范围 
		        val2=0;
		        Ret_val=Big_Down_Way(Stock_Code,2,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==55)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=XG_Val_Bufer[0];
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //跌幅范围 
		        val2=0;
		        Ret_val=Big_Down_Way(Stock_Code,3,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==56)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=XG_Val_Bufer[0];
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //跌幅范围 
		        val2=0;
		        Ret_val=Big_Down_Way(Stock_Code,4,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
	    if(Way_no==57)
	    {
	            if_Read_DaPan=Work_Js_No+1;
		        L_Day=XG_Val_Bufer[0];  //日期范围
		        XG_L_Day=XG_Val_Bufer[0];
		        XG_L_Day=0;
		        val1=XG_Val_Bufer[1];  //跌幅范围 
		        val2=0;
		        Ret_val=Big_Down_Way(Stock_Code,5,if_Read_DaPan,DaPan_View_Day,L_Day,val1,val2);
		        if(Ret_val==1){GU_EXIT_YES=1;}
	    }
    }
    }

}
