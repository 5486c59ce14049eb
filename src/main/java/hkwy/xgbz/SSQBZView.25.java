package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View
{ 
	int N_Min;											////N的最小值


	int NumInput_Bufer_Leng;                           //  每条任务的数值个数
	int Methord_KT_Tiao_Leng;                             //  每条任务的长度
	byte[] Methord_Bufer;		          //各项指标数值缓冲区
	int Save_Bufer_Si;									  //各项指标数值缓冲的位置;
	int Edit_TS_No;									      //提示编号;
	
	byte[] Tmp_Methord_Bufer;		          //一条任务的所有数值，用逗号隔开
	String TS_str1;									      //提示内容/
	int[] Edit_Buf;										  //各输入框的内容，每个输入框占15项
	
	private void Move_Tiao_DATA_to_CSBUFER(int Serial_No)
	{	///Serial_No为当前条在Methord_Bufer中的序号
		int HEX_No,No,i,temp,Val;
		int Bufer_Si;
		// Serial_No starts at 1, so record 1 begins at offset 0 of Methord_Bufer.
		Bufer_Si=(Serial_No-1)*Methord_KT_Tiao_Leng;
		HEX_No= Get_Class_No_Serial_No_from_DS_SI(Methord_Bufer, Bufer_Si);
		// The high byte gives No and the low byte gives the serial, e.g. 0x0305 gives No=3 and
		// serial 5.
		No=HEX_No/256;
		temp=HEX_No%256;
		
		temp= Get_Change_To_Old_Serial_No(No, temp);
		
		// A result of 0 leaves the buffers unchanged.
		if(temp==0) return;
		
		for(i=0;i<NumInput_Bufer_Leng;i++)
		{	
			Val= Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_Si, i+1);
			Return_CS_bufer(No, temp, i, Val);
		}
	}
	//////////////////////////////////将整数变为字符串////////////////////////////////////////
	private int Val_to_String(int Val,byte[] Bufer,int Bufer_Si)
	{
		int i;			   
		String str;	
		byte[] b;
		if(Val!=0)
		{
			str = (new StringBuilder(String.valueOf(Val))).toString();
			b=str.getBytes();
			for(i=0;i<str.length();i++)
			{	Bufer[Bufer_Si+0]=b[i];
			   	Bufer_Si++;
		 	} 
		}else
		{	Bufer[Bufer_Si+0]=0x30;
			Bufer_Si++;
		}
		return Bufer_Si;
	}
	///////////////////////////////////////////////////////////////////////////////////////////
	private int Get_Val_from_Edit(int Edit_No)
	{
		int cx_have,Val,i;
		byte[] temp_buf=new byte[10];
		// Input boxes are numbered from 5, and each one has 15 slots. Slot 1 holds the digit count
		// and the digits start at slot 5. temp_buf only holds 10 digits.
		cx_have=Edit_Buf[(Edit_No-5)*15+1];
		if(cx_have!=0)
		{  	
			for(i=0;i<cx_have;i++)
			{	temp_buf[i]=(byte)Edit_Buf[(Edit_No-5)*15+5+i];
			}
			Val=Byte_Bufer_to_int(temp_buf, cx_have);
			if((Edit_No==12)||(Edit_No==13))
			{
				// For boxes 12 and 13, a single digit is scaled by ten, so "3" gives 30.
				if(cx_have==1)
				{Val*=10;}
			}
		}else
		{Val=0;}
		return Val;
	}
	///////////////////////////////////////////////////////////////////////////////////////////
	private void Set_TS_by_No(int TS_No)
	{
		if(TS_No==1) TS_str1="Ｎ的值不能低于"+N_Min;
		if(Edit_TS_No==2) TS_str1="输入的均线值不能为零";
		if(Edit_TS_No==3) TS_str1="两条均线值不能相同";
		if(Edit_TS_No==4) TS_str1="至少需要两条均线的输入值有效";
		if(Edit_TS_No==5) TS_str1="N值范围为2—100";
		if(Edit_TS_No==6) TS_str1="N值范围为1—300";
		if(Edit_TS_No==7) TS_str1="N值范围为1—100";
		if(Edit_TS_No==8) TS_str1="M1值范围为2—40";
		if(Edit_TS_No==9) TS_str1="M2值范围为2—40";
		if(Edit_TS_No==10) TS_str1="SHORT范围5—40";
		if(Edit_TS_No==11) TS_str1="LONG范围20—100";
		if(Edit_TS_No==12) TS_str1="ＭＩＤ范围为2—60";
		if(Edit_TS_No==13) TS_str1="N值范围为5—300";
		if(Edit_TS_No==14) TS_str1="P值范围为1—10";
		if(Edit_TS_No==15) TS_str1="M值不能为0";
		if(Edit_TS_No==16) TS_str1="N值不能小于6";
	}

	///////////////////////////////////////////////////////////////////////////////////////////
	// If_Check为1表示要检查是否有两个数相等
	// N_cx表示有多少个数
	// Bufer_Si是将计算的结果保存到Tmp_Methord_Bufer缓冲区的指针////////////////////
	// N1－N5是5个输入值//////////
	// 写到Tmp_Methord_Bufer的String数组
	private int Check_and_Paixu_and_To_Methord_Bufer(int If_Check,int Bufer_Si,int N_cx,int N1,int N2,int N3,int N4,int N5)
	{ 
		int[] Bufer=new int[10];
		int i,Temp_cx,py_si,temp;
		int ok_cx=0;
		Bufer[0]=N1;Bufer[1]=N2;Bufer[2]=N3;Bufer[3]=N4;Bufer[4]=N5;
		Temp_cx=New_Bufer_X_to_D_Paixu(Bufer,N_cx);
		if(If_Check==1)
		{ if(Bufer[0]==0)
	  		{ Edit_TS_No=2;
	    		return 0;
	  		}
	      if(Temp_cx<N_cx)
		  { Edit_TS_No=3;
		    return 0;
		  }
		}
	    py_si=0;
		ok_cx=0;
	    // Sorting puts a zero first, and only one zero survives deduplication, so one slot is
	    // skipped. For example, {10,0,5} writes "5,10);".
	    if(Bufer[0]==0)
		{ Temp_cx=Temp_cx-1;
		  py_si++;
		}
	    for(i=0;i<Temp_cx;i++)
		{ temp=Bufer[py_si+i];
		  Bufer_Si=Val_to_String(temp,Tmp_Methord_Bufer,Bufer_Si);
		  Tmp_Methord_Bufer[Bufer_Si]=',';
		  Bufer_Si++;
		  ok_cx++;
		}
	    // The trailing comma is replaced by ')'.
	    Bufer_Si--;
	    Tmp_Methord_Bufer[Bufer_Si+0]=')';
	    Tmp_Methord_Bufer[Bufer_Si+1]=';';
	    Tmp_Methord_Bufer[Bufer_Si+2]=0;
	    Bufer_Si=Bufer_Si+3;
	    // Save_Bufer_Si points past the 0 terminator.
	    Save_Bufer_Si=Bufer_Si;
	    return(ok_cx);
	}
	///////////////////////////////////////////////////////////////////////////////////////////
	// 从小到大排序并去掉重复的数，返回剩下的个数
	private int  New_Bufer_X_to_D_Paixu(int[] Bufer,int Paixu_cx)
	{  int[] Temp_bufer=new int[20];
	   int i,j,temp,Match_cx;
	   // The -2 sentinel stops the insertion loop at index 0. Duplicates become -1 and sink just
	   // above it, so inputs must be 0 or more.
	   Temp_bufer[0]=-2;
	   Match_cx=0;
	   for(i=1;i<=Paixu_cx;i++)
	   { temp=Bufer[i-1];
	     Temp_bufer[i]=temp;
	     j=i;
	     while(Temp_bufer[j]<=Temp_bufer[j-1])
	     { temp=Temp_bufer[j-1];
	  	   Temp_bufer[j-1]=Temp_bufer[j];
	  	   Temp_bufer[j]=temp;
	  	   if(Temp_bufer[j-1]==Temp_bufer[j])
	  	   { if(Temp_bufer[j-1]!=-1)
	  	     { Match_cx++;
 			   Temp_bufer[j-1]=-1;
	  	     }
	  	   }
	  	   j--;
	     }
	   }
	   // The -1 marks fill slots 1 to Match_cx, so copying starts past them. For example, {5,3,5}
	   // gives {3,5} and returns 2.
	   for(i=1;i<=Paixu_cx-Match_cx;i++)
	   {	Bufer[i-1]=Temp_bufer[i+Match_cx];
	   }
	   return(Paixu_cx-Match_cx);
	}
	///////////////////////////////////////////////////////////////////////////////////////////
	// 同上，从Bufer的Si处开始排序
	private int New_Bufer_Si_X_to_D_Paixu(int[] Bufer,int Si,int Paixu_cx)
	{ int[] Temp_bufer=new int[20];
	  int i,j,temp,Match_cx;
	  Temp_bufer[0]=-2;
	  Match_cx=0;
	  for(i=1;i<=Paixu_cx;i++)
	  { temp=Bufer[Si+i-1];
	    Temp_bufer[i]=temp;
	    j=i;
	    while(Temp_bufer[j]<=Temp_bufer[j-1])
	    { temp=Temp_bufer[j-1];
	  	  Temp_bufer[j-1]=Temp_bufer[j];
	  	  Temp_bufer[j]=temp;
	  	  if(Temp_bufer[j-1]==Temp_bufer[j])
	  	  { if(Temp_bufer[j-1]!=-1)
	  		{ Match_cx++;
	  		  Temp_bufer[j-1]=-1;
	  		}
	  	  }
	  	  j--;
	    }
	  }
	  for(i=1;i<=Paixu_cx-Match_cx;i++)
	  { Bufer[Si+i-1]=Temp_bufer[i+Match_cx];
	  }
	  return(Paixu_cx-Match_cx);
	}


}
