package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;
import java.util.ArrayList;

public  class SSQBZView extends View{

	public int X_SFB, Y_SFB;
	public ArrayList<String> items;

	int[] X1_Buf;
	int[] B2_Buf;
	int[] B3_Buf;

	int Methord_KT_Tiao_Leng;

	//显示文件选择面板：标题、文件列表（分左右两栏）以及打开、取消、上页、下页、删除按钮
	private void Read_File_Board(Canvas canvas,int[] Buf,int FF1_XGZX2_ZX3_Guan4)
	{
		// The scale falls back from X1_Buf to the view fields and then to 1000. The x_sfb*n/1000
		// terms below are therefore per-mille of the scale; at 1000 the one-per-mille offsets are
		// 1.
		int x_sfb=X1_Buf[0];
		int y_sfb=X1_Buf[1];
		if (x_sfb==0) x_sfb=X_SFB;
		if (x_sfb==0) x_sfb=1000;

		if(y_sfb==0) y_sfb=Y_SFB;
		if(y_sfb==0) y_sfb=1000;
		int x,y,L,W;
		int[] temp_buf=new int[7];
		temp_buf[0]=1;
		temp_buf[1]=Buf[18];
		x=Get_SF_Val(x_sfb,Buf,2);
		y=Get_SF_Val(y_sfb,Buf,3);
		L=Get_SF_Val(x_sfb,Buf,4);
		W=Get_SF_Val(y_sfb,Buf,5);

		int c1,c2,c3;
		int BTB_Color=B3_Buf[1];
		c1=Set_color_By_Val(BTB_Color,1);
		c2=Set_color_By_Val(BTB_Color,2);
		c3=Set_color_By_Val(BTB_Color,3);

		int vx,vy1,vy2;
		vx=Get_SF_Val(x_sfb,Buf,8);		vy1=Get_SF_Val(y_sfb,Buf,9); 	vy2=Get_SF_Val(y_sfb,Buf,10);

		Dispaly_Board(canvas,x,y,L,W,c1,c2,c3,vx,vy1,vy2);

		MyLine(canvas,x+L/2,y+vy1,x+L/2,y+vy2,x_sfb*1/1000,171,203,202);

		int all_cx,Page_No,Tiao_cx_Per_Page,Selected_No;
		all_cx=              Buf[13];
		Page_No=             Buf[14];
		Tiao_cx_Per_Page=    Buf[15];
		Selected_No=         Buf[16];
		int hd_h,hd_w,hd_zb;
		hd_h=Get_SF_Val(y_sfb,B2_Buf,15);
		hd_w=Get_SF_Val(x_sfb,B2_Buf,16);
		hd_zb=B2_Buf[17];
		int bt_x,bt_y;
		Get_SF_Val(y_sfb,Buf,12);
		bt_y=vy1/2+y-hd_w/2;
		bt_x=x+Get_SF_Val(x_sfb,Buf,11);
		String str="";
		if(FF1_XGZX2_ZX3_Guan4==1) str="选股方法";
		if(FF1_XGZX2_ZX3_Guan4==2) str="选股文件";
		if(FF1_XGZX2_ZX3_Guan4==3) str="自选文件";
		if(FF1_XGZX2_ZX3_Guan4==4) str="全部文件";
		if(FF1_XGZX2_ZX3_Guan4==5) str="选股文件";
		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,bt_x,bt_y,170,0,0, str);
		hd_h=Get_SF_Val(y_sfb,B2_Buf,9);
		hd_w=Get_SF_Val(x_sfb,B2_Buf,10);
		hd_zb=B2_Buf[11];
		bt_y=vy1/2+y-hd_w/2;
		bt_x=x+Get_SF_Val(x_sfb,Buf,12);
		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,bt_x,bt_y,0,0,0,"(选取文件后，点【打开】)");

		//打开按钮
		temp_buf[1]=Buf[7];
		// c1, c2 and c3 are set only here and are reused unchanged for all five buttons.
		BTB_Color=255255255;
		c1=Set_color_By_Val(BTB_Color,1);
		c2=Set_color_By_Val(BTB_Color,2);
		c3=Set_color_By_Val(BTB_Color,3);
		hd_h=Get_SF_Val(y_sfb,B2_Buf,12);
		hd_w=Get_SF_Val(x_sfb,B2_Buf,13);
		hd_zb=B2_Buf[14];
		int an1_vx,an1_vy,an1_x,an1_y,an1_L,an1_W,anzt_x1,anzt_y1;
		an1_vx=Get_SF_Val(x_sfb,Buf,22);		an1_vy=Get_SF_Val(y_sfb,Buf,23);
		an1_x=x+an1_vx;
		an1_y=y+an1_vy;
		// The button origin is written back into Buf as the unscaled Buf[2] plus the offset. The
		// click area below is built from these raw Buf values, not from the scaled pixels used for
		// drawing.
		Buf[24]=Buf[2]+Buf[22];
		Buf[25]=Buf[3]+Buf[23];
		an1_L=Get_SF_Val(x_sfb,Buf,26);
		an1_W=Get_SF_Val(y_sfb,Buf,27);
		// The grey shadow is shifted by one unit and is two units larger. It must be drawn before
		// the face so that the face covers all of it except its right and bottom edges.
		Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,an1_W+y_sfb*2/1000,x_sfb*6/1000,120,120,120);
		Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*6/1000,c1,c2,c3);
		anzt_x1=an1_L/2+an1_x-hd_w;
		anzt_y1=an1_W/2+an1_y-hd_h/2;
		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,anzt_x1+x_sfb*2/1000,anzt_y1,0,0,0,"打开");
		temp_buf[2]=Buf[24];
		temp_buf[3]=Buf[25];
		temp_buf[4]=Buf[26];
		temp_buf[5]=Buf[27];
		Display_Add_Click_Area(canvas,temp_buf);

		//取消按钮
		an1_vx=Get_SF_Val(x_sfb,Buf,28);		an1_vy=Get_SF_Val(y_sfb,Buf,29);
		an1_x=x+an1_vx;
		an1_y=y+an1_vy;
		Buf[30]=Buf[2]+Buf[28];
		Buf[31]=Buf[3]+Buf[29];
		an1_L=Get_SF_Val(x_sfb,Buf,32);
		an1_W=Get_SF_Val(y_sfb,Buf,33);
		Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,an1_W+y_sfb*2/1000,x_sfb*6/1000,120,120,120);
		Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*6/1000,c1,c2,c3);
		anzt_x1=an1_L/2+an1_x-hd_w;
		anzt_y1=an1_W/2+an1_y-hd_h/2;
		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,anzt_x1+x_sfb*2/1000,anzt_y1,0,0,0,"取消");
		temp_buf[2]=Buf[30];
		temp_buf[3]=Buf[31];
		temp_buf[4]=Buf[32];
		temp_buf[5]=Buf[33];
		Display_Add_Click_Area(canvas,temp_buf);

		//上页按钮
		an1_vx=Get_SF_Val(x_sfb,Buf,34);		an1_vy=Get_SF_Val(y_sfb,Buf,35);
		an1_x=x+an1_vx;
		an1_y=y+an1_vy;
		Buf[36]=Buf[2]+Buf[34];
		Buf[37]=Buf[3]+Buf[35];
		an1_L=Get_SF_Val(x_sfb,Buf,38);
		an1_W=Get_SF_Val(y_sfb,Buf,39);
		Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,an1_W+y_sfb*2/1000,x_sfb*6/1000,120,120,120);
		Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*6/1000,c1,c2,c3);
		anzt_x1=an1_L/2+an1_x-hd_w;
		anzt_y1=an1_W/2+an1_y-hd_h/2;
		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,anzt_x1+x_sfb*2/1000,anzt_y1,0,0,0,"上页");
		temp_buf[2]=Buf[36];
		temp_buf[3]=Buf[37];
		temp_buf[4]=Buf[38];
		temp_buf[5]=Buf[39];
		Display_Add_Click_Area(canvas,temp_buf);

		//下页按钮
		an1_vx=Get_SF_Val(x_sfb,Buf,40);		an1_vy=Get_SF_Val(y_sfb,Buf,41);
		an1_x=x+an1_vx;
		an1_y=y+an1_vy;
		Buf[42]=Buf[2]+Buf[40];
		Buf[43]=Buf[3]+Buf[41];
		an1_L=Get_SF_Val(x_sfb,Buf,44);
		an1_W=Get_SF_Val(y_sfb,Buf,45);
		Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,an1_W+y_sfb*2/1000,x_sfb*6/1000,120,120,120);
		Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*6/1000,c1,c2,c3);
		anzt_x1=an1_L/2+an1_x-hd_w;
		anzt_y1=an1_W/2+an1_y-hd_h/2;
		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,anzt_x1+x_sfb*2/1000,anzt_y1,0,0,0,"下页");
		temp_buf[2]=Buf[42];
		temp_buf[3]=Buf[43];
		temp_buf[4]=Buf[44];
		temp_buf[5]=Buf[45];
		Display_Add_Click_Area(canvas,temp_buf);

		//删除按钮
		an1_vx=Get_SF_Val(x_sfb,Buf,46);		an1_vy=Get_SF_Val(y_sfb,Buf,47);
		an1_x=x+an1_vx;
		an1_y=y+an1_vy;
		Buf[48]=Buf[2]+Buf[46];
		Buf[49]=Buf[3]+Buf[47];
		an1_L=Get_SF_Val(x_sfb,Buf,50);
		an1_W=Get_SF_Val(y_sfb,Buf,51);
		Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,an1_W+y_sfb*2/1000,x_sfb*6/1000,120,120,120);
		Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*6/1000,c1,c2,c3);
		anzt_x1=an1_L/2+an1_x-hd_w;
		anzt_y1=an1_W/2+an1_y-hd_h/2;
		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,anzt_x1+x_sfb*2/1000,anzt_y1,190,0,0,"删除");
		temp_buf[2]=Buf[48];
		temp_buf[3]=Buf[49];
		temp_buf[4]=Buf[50];
		temp_buf[5]=Buf[51];
		Display_Add_Click_Area(canvas,temp_buf);

		int per_H,hz_vx,hz_x,hz_y;
		// Each column holds half a page, so a row is the list height divided by half the page
		// size. For example, vy2-vy1=400 with 10 per page gives per_H=80 and five rows per column.
		// Tiao_cx_Per_Page must not be zero.
		per_H=( vy2-vy1)*2/Tiao_cx_Per_Page;
		hz_vx=Get_SF_Val(x_sfb,Buf,17);
		hd_h=Get_SF_Val(y_sfb,Buf,19);
		hd_w=Get_SF_Val(x_sfb,Buf,20);
		hd_zb=Buf[21];
		for (int i1=1;i1<=Tiao_cx_Per_Page/2;i1++)
		{
			// Page_No and i1 are one-based, so page 2 with 10 per page and i1=3 is item 13, read
			// as items.get(12). all_cx must not exceed items.size().
			if (( Page_No-1)*Tiao_cx_Per_Page+i1<=all_cx)
			{
				hz_x=x+vx+hz_vx;
				hz_y=y+vy1+(i1-1)*per_H+per_H/2-hd_h/2;
				String str1=items.get(( Page_No-1)*Tiao_cx_Per_Page+i1-1);
				if(FF1_XGZX2_ZX3_Guan4!=4) {
					str1=Delete_End_Name(str1);
					// Outside mode 4 the name goes through Delete_End_Name and a leading "XG" is
					// stripped. The result must have at least two characters for the charAt
					// checks.
					if(str1.charAt(0)=='X'&&str1.charAt(1)=='G')
						str1=str1.substring(2,str1.length());
				}
				// Selected_No is a row within the current page, from 1 to Tiao_cx_Per_Page, not an
				// index into items.
				if (i1==Selected_No)
				{
					Display_Fill_Rect(canvas,x+vx,y+vy1+(i1-1)*per_H,L/2-vx,per_H,110,0,0);
					Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,255,255,255,str1);
				}
				else
					Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,0,0,0,str1);
			}
		}
		// With an odd page size the right column gets the extra row. For example, 5 per page puts
		// rows 1 and 2 on the left and rows 3 to 5 on the right.
		for (int i1=Tiao_cx_Per_Page/2+1;i1<=Tiao_cx_Per_Page;i1++)
		{
			if (( Page_No-1)*Tiao_cx_Per_Page+i1<=all_cx)
			{
				hz_x=L/2+x+hz_vx;
				hz_y=y+vy1+(i1-Tiao_cx_Per_Page/2-1)*per_H+per_H/2-hd_h/2;
				String str1=items.get(( Page_No-1)*Tiao_cx_Per_Page+i1-1);
				if(FF1_XGZX2_ZX3_Guan4!=4){
					str1=Delete_End_Name(str1);
					if(str1.charAt(0)=='X'&&str1.charAt(1)=='G')
						str1=str1.substring(2,str1.length());
				}
				if(i1==Selected_No)
				{
					// The right-column highlight starts at the panel's middle but keeps the left
					// column's width of L/2-vx.
					Display_Fill_Rect(canvas,x+ L/2,y+vy1+(i1-Tiao_cx_Per_Page/2-1)*per_H,L/2-vx,per_H,110,0,0);
					Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,255,255,255,str1);
				}
				else
					Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,0,0,0,str1);
			}
		}
	}


	//把ASCII数字字节缓冲区转换成整数（跳过前导'0'，最多9位）
	private int Byte_Bufer_to_int(byte[] buf, int Byte_cx )
	{
		// Leading '0' bytes are skipped, and only 1 to 9 remaining digits are converted. Empty
		// input, all zeros or ten or more digits give 0. Bytes are not checked to be digits. For
		// example, "00123" with Byte_cx 5 leaves cx 3 and gives 123.
		int val=0;
		if(Byte_cx==0) return val;
		int cx=Byte_cx;
		int i;
		for (i=0;i<Byte_cx&&buf[i]==0x30;i++)
		{
			cx--;
		}
		if (cx==0) return val;
		if (cx==1)
		{
			val=buf[i]-0x30;
		}
		if (cx==2)
		{
			val=(buf[i]-0x30)*10+buf[i+1]-0x30;
		}
		if (cx==3)
		{
			val=(buf[i]-0x30)*100+(buf[i+1]-0x30)*10+buf[i+2]-0x30;
		}
		if (cx==4)
		{
			val=(buf[i]-0x30)*1000+(buf[i+1]-0x30)*100+(buf[i+2]-0x30)*10+buf[i+3]-0x30;
		}
		if (cx==5)
		{
			val=(buf[i]-0x30)*10000+(buf[i+1]-0x30)*1000+(buf[i+2]-0x30)*100+(buf[i+3]-0x30)*10+buf[i+4]-0x30;
		}
		if (cx==6)
		{
			val=(buf[i]-0x30)*100000+(buf[i+1]-0x30)*10000+(buf[i+2]-0x30)*1000+(buf[i+3]-0x30)*100+(buf[i+4]-0x30)*10+(buf[i+5]-0x30)*1;
		}
		if (cx==7)
		{
			val=(buf[i]-0x30)*1000000+(buf[i+1]-0x30)*100000+(buf[i+2]-0x30)*10000+(buf[i+3]-0x30)*1000+(buf[i+4]-0x30)*100+(buf[i+5]-0x30)*10+(buf[i+6]-0x30)*1;
		}
		if (cx==8)
		{
			val=(buf[i]-0x30)*10000000+(buf[i+1]-0x30)*1000000+(buf[i+2]-0x30)*100000+(buf[i+3]-0x30)*10000+(buf[i+4]-0x30)*1000+(buf[i+5]-0x30)*100+(buf[i+6]-0x30)*10+(buf[i+7]-0x30)*1;
		}
		if (cx==9)
		{
			val=(buf[i]-0x30)*100000000+(buf[i+1]-0x30)*10000000+(buf[i+2]-0x30)*1000000+(buf[i+3]-0x30)*100000+(buf[i+4]-0x30)*10000+(buf[i+5]-0x30)*1000+(buf[i+6]-0x30)*100+(buf[i+7]-0x30)*10+buf[i+8]-0x30;
		}
		return val;
	}

	//从方法缓冲区Bufer_SI处取第n个参数的整数值（小数点被忽略）：
	//n==1时取左括号后的第一个数，n>1时跳过n-1个逗号后取数
	private int Get_Int_from_One_Tiao_Methord(byte[] M_Bufer,int Bufer_SI,int n)
	{
		// Dots are dropped, so "12.5" yields 125. At most 15 characters are read into the 16-byte
		// buffer, and anything not found gives 0.
		int Val=0;
		byte al;
		byte[] temp_bufer=new byte[16];
		int temp_cx=0;
		int i=0;
		int j;
		if (n==1)//第一个参数：左括号后的第一个数
		{
			do
			{
				if (M_Bufer[Bufer_SI+i]=='(')
				{
					do
					{
						if (M_Bufer[Bufer_SI+i]>='0' && M_Bufer[Bufer_SI+i]<='9')
						{
							//连续读取'.'到'9'之间的字符
							temp_cx=0;
							for ( j=0;j<15;j++)
							{
								al=M_Bufer[Bufer_SI+i+j];
								if (al<'.'||al>'9')	break;
								if(al!='.')
								{
									temp_bufer[temp_cx]=al;
									temp_cx++;
								}
								if (i+j>=Methord_KT_Tiao_Leng)  return Val;
							}
							// After the dots are dropped, a number with more than 9 digits makes
							// Byte_Bufer_to_int return 0.
							Val=Byte_Bufer_to_int(temp_bufer,temp_cx);
							return Val;
						}
						i++;
					} while (i<Methord_KT_Tiao_Leng && M_Bufer[Bufer_SI+i]!=')');
					return Val;
				}
				i++;
			} while (i<Methord_KT_Tiao_Leng);
			return Val;
		}
		// Commas are counted from Bufer_SI, not from '('. A ')' before the (n-1)th comma ends the
		// search with 0.
		if (n>1)	//取参数，跳过n-1个逗号后取数
		{
			i=0;
			for (  j=0;j<n-1;j++)//跳过n-1个逗号
			{
				while (M_Bufer[Bufer_SI+i]!=',')
				{
					i++;
					if (i>=Methord_KT_Tiao_Leng||M_Bufer[Bufer_SI+i]==')')
						return Val;
				}
				i++;
			}
			do
			{
				if  ( M_Bufer[Bufer_SI+i]>='0' && M_Bufer[Bufer_SI+i]<='9')
				{
					//连续读取'.'到'9'之间的字符
					temp_cx=0;
					for (   j=0;j<15;j++)
					{
						al=M_Bufer[Bufer_SI+i+j];
						if  (al<'.' || al>'9')	break;
						if(al!='.')
						{
							temp_bufer[temp_cx]=al;
							temp_cx++;
						}
						if (i+j>=Methord_KT_Tiao_Leng)  return Val;
					}
					Val=Byte_Bufer_to_int(temp_bufer,temp_cx);
					return Val;
				}
				i++;
			} while (i<Methord_KT_Tiao_Leng && M_Bufer[Bufer_SI+i]!=')');
			return Val;
		}
		return Val;
	}

	//与前一个函数相似，只是返回字符串（保留小数点）
	private String Get_String_from_One_Tiao_Methord(byte[] M_Bufer,int Bufer_SI,int n)
	{
		// Unlike the integer version, the dot is kept, so "12.5" stays "12.5". Every failure
		// returns "" instead of 0.
		byte[] temp_bufer=new byte[16];
		int temp_cx=0;
		int i=0;
		int j;
		byte al;
		if (n==1)//第一个参数：左括号后的第一个数
		{
			do
			{
				if (M_Bufer[Bufer_SI+i]=='(')
				{
					do
					{
						if (M_Bufer[Bufer_SI+i]>='0' && M_Bufer[Bufer_SI+i]<='9')
						{
							//连续读取'.'到'9'之间的字符
							temp_cx=0;
							for ( j=0;j<15;j++)
							{
								al=M_Bufer[Bufer_SI+i+j];
								if (al<'.'||al>'9')	break;
								temp_bufer[temp_cx]=al;
								temp_cx++;
								if (i+j>=Methord_KT_Tiao_Leng)  return "";
							}
							byte[] b = new byte[temp_cx];
							for( j=0;j<temp_cx;j++)
							{
								b[j]=temp_bufer[j];
							}
							String str=new String(b);
							return str;
						}
						i++;
						if (i>=Methord_KT_Tiao_Leng)
							return "";
					} while (M_Bufer[Bufer_SI+i]!=')');
					return "";
				}
				i++;
			} while (i<Methord_KT_Tiao_Leng);
			return "";
		}
		if (n>1)	//取参数，跳过n-1个逗号后取数
		{
			i=0;
			for (  j=0;j<n-1;j++)//跳过n-1个逗号
			{
				while (M_Bufer[Bufer_SI+i]!=',')
				{
					i++;
					if (i>=Methord_KT_Tiao_Leng)
						return "";
					if (M_Bufer[Bufer_SI+i]==')')
						return "";
				}
				i++;
			}
			do
			{
				if  ( M_Bufer[Bufer_SI+i]>='0' && M_Bufer[Bufer_SI+i]<='9')
				{
					//连续读取'.'到'9'之间的字符
					temp_cx=0;
					for (   j=0;j<15;j++)
					{
						al=M_Bufer[Bufer_SI+i+j];
						if  (al<'.' || al>'9')	break;
						temp_bufer[temp_cx]=al;
						temp_cx++;
						if (i+j>=Methord_KT_Tiao_Leng)  return "";
					}
					byte[] b = new byte[temp_cx];
					for( j=0;j<temp_cx;j++)
					{
						b[j]=temp_bufer[j];
					}
					String str=new String(b);
					return str;
				}
				i++;
				if (i>=Methord_KT_Tiao_Leng)
					return "";
			} while (M_Bufer[Bufer_SI+i]!=')');
			return "";
		}
		return "";
	}
}
