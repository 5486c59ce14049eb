package hkwy.xgbz;

import android.support.v7.app.ActionBarActivity;
import java.io.UnsupportedEncodingException;

public class MainActivity extends ActionBarActivity {

    int AN_Buf2[];
    byte Work_buf[]=new byte[700000];
    byte WORK_DATA[]=new byte[501];

    int i;


    private void XuanGu_Menu_Operation(SSQBZView ab,int x1,int y1)
    {
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.F6_Buf[2];
        AN_Buf2[3]=ab.F6_Buf[11];
        AN_Buf2[4]=ab.F6_Buf[4];
        AN_Buf2[5]=ab.F6_Buf[5]+ab.F6_Buf[13]+4;
        // Touches outside this area, or while TS_Open_Yes is nonzero, do nothing. AN_Buf2 must
        // already hold at least 6 entries.
        if((Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)&&(ab.TS_Open_Yes==0))
        {
            int Ctrl_val=0;
            // class buttons
            for(i=1;i<=4;i++)
            {
                AN_Buf2[1]=0;
                AN_Buf2[2]=ab.F6_Buf[10]+(i-1)*ab.F6_Buf[14];
                AN_Buf2[3]=ab.F6_Buf[11];
                AN_Buf2[4]=ab.F6_Buf[12];
                AN_Buf2[5]=ab.F6_Buf[13];
                if((Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)&&(ab.TS_Open_Yes==0))
                {
                    Ctrl_val=i; break;
                }
                if(Ctrl_val!=0) break;
            }
            if(Ctrl_val!=0)
            {
                Beep(ab,0);
                // Switching class resets the list to its first row. Class 4 starts with no row
                // selected.
                ab.Selected_Class_No=Ctrl_val;
                ab.First_Tiao_No=1;
                ab.Selected_Tiao_No=1;
                if(ab.Selected_Class_No==4) ab.Selected_Tiao_No=0;
                if(ab.Selected_Class_No==1) ab.Result_All_Zhu_Menu=ab.L_Tiao_cx;
                if(ab.Selected_Class_No==2) ab.Result_All_Zhu_Menu=ab.A_Tiao_cx;
                if(ab.Selected_Class_No==3) ab.Result_All_Zhu_Menu=ab.B_Tiao_cx;
                if(ab.Selected_Class_No==4) ab.Result_All_Zhu_Menu=ab.C_Tiao_cx;
                int Left1_Right2_Self3_Find4_Menu5_Zhibiao6=5;
                Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);

                return;
            }
            else
            {
                Ctrl_val=0;
                // list rows, scaled to the screen
                for(i=1;i<=10;i++)
                {
                    AN_Buf2[1]=0;
                    // Multiplying before dividing keeps precision: 300*1000/1500 gives 200. X_SFB
                    // and Y_SFB must not be zero.
                    AN_Buf2[2]=ab.F6_Buf[32]*1000/ab.X_SFB;
                    AN_Buf2[3]=(ab.F6_Buf[33]+(i-1)*ab.F6_Buf[35])*1000/ab.Y_SFB;
                    AN_Buf2[4]=ab.F6_Buf[34]*1000/ab.X_SFB;
                    AN_Buf2[5]=ab.F6_Buf[35]*1000/ab.Y_SFB;
                    if((Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)&&(ab.TS_Open_Yes==0))
                    {
                        Ctrl_val=i;
                        break;
                    }
                    if(Ctrl_val!=0) break;
                }
                if(Ctrl_val!=0)
                {
                    // Tapping the row that is already selected opens its board: class 1 opens the
                    // YuanLi board, and classes 2 and 3 open the edit board.
                    if(Ctrl_val==ab.Selected_Tiao_No)
                    {
                        Beep(ab,0);
                        if(ab.Selected_Class_No==1)
                        {
                            ab.YL_Board_Class_No=1;
                            ab.YL_Board_Serial_No=ab.Selected_Tiao_No;
                            ab.YL_Board_Call_By_Edit1_Add2=2;
                            Set_and_Open_YuanLi_Board(ab,ab.YL_Board_Class_No,ab.YL_Board_Serial_No,ab.YL_Board_Call_By_Edit1_Add2);
                        }
                        if((ab.Selected_Class_No==2)||(ab.Selected_Class_No==3))
                        {
                            Set_and_Open_Edit_Board(ab);
                        }
                    }
                    else if((ab.First_Tiao_No+Ctrl_val-1<=ab.Result_All_Zhu_Menu)&&(ab.Selected_Class_No!=4))
                    {
                        Beep(ab,0);
                        ab.Selected_Tiao_No=Ctrl_val;

                    }
                }
            }
        }


    }



    // converts up to 9 ASCII digits (leading '0's skipped) to an int
    private int Byte_Bufer_to_int(byte Bufr[],int Byte_cx)
    {
        int i;
        int Bit_cx,Si;
        int val=0;



        // Never more than 9 digits after the leading zeros, so the result always fits in an int.
        // Longer input, and input that is all '0's or empty, returns 0. Digits are not validated.
        // Example: "00123" with a count of 5 skips 2 zeros and returns 123.
        Bit_cx=Byte_cx; if(Bit_cx==0) return val;
        for(i=0;i<Byte_cx;i++)
        {if(Bufr[i]==0x30) Bit_cx--;
            else break;}
        if(Bit_cx==0) return val;
        Si=i;
        if(Bit_cx==1)
        {
            val=Bufr[Si]-0x30;
            return val;
        }
        if(Bit_cx==2)
        {
            val=(Bufr[Si]-0x30)*10+Bufr[Si+1]-0x30;
            return val;
        }
        if(Bit_cx==3)
        {
            val=(Bufr[Si]-0x30)*100+(Bufr[Si+1]-0x30)*10+Bufr[Si+2]-0x30;
            return val;
        }
        if(Bit_cx==4)
        {
            val=(Bufr[Si]-0x30)*1000+(Bufr[Si+1]-0x30)*100+(Bufr[Si+2]-0x30)*10+Bufr[Si+3]-0x30;
            return val;
        }
        if(Bit_cx==5)
        {
            val=(Bufr[Si]-0x30)*10000+(Bufr[Si+1]-0x30)*1000+(Bufr[Si+2]-0x30)*100+(Bufr[Si+3]-0x30)*10+Bufr[Si+4]-0x30;
            return val;
        }
        if(Bit_cx==6)
        {
            val=(Bufr[Si+0]-0x30)*100000+(Bufr[Si+1]-0x30)*10000+(Bufr[Si+2]-0x30)*1000+(Bufr[Si+3]-0x30)*100+(Bufr[Si+4]-0x30)*10+(Bufr[Si+5]-0x30)*1;
            return val;
        }
        if(Bit_cx==7)
        {
            val=(Bufr[Si+0]-0x30)*1000000+(Bufr[Si+1]-0x30)*100000+(Bufr[Si+2]-0x30)*10000+(Bufr[Si+3]-0x30)*1000+(Bufr[Si+4]-0x30)*100+(Bufr[Si+5]-0x30)*10+(Bufr[Si+6]-0x30)*1;
            return val;
        }
        if(Bit_cx==8)
        {
            val=(Bufr[Si+0]-0x30)*10000000+(Bufr[Si+1]-0x30)*1000000+(Bufr[Si+2]-0x30)*100000+(Bufr[Si+3]-0x30)*10000+(Bufr[Si+4]-0x30)*1000+(Bufr[Si+5]-0x30)*100+(Bufr[Si+6]-0x30)*10+(Bufr[Si+7]-0x30)*1;
            return val;
        }
        if(Bit_cx==9)
        {
            val=(Bufr[Si+0]-0x30)*100000000+(Bufr[Si+1]-0x30)*10000000+(Bufr[Si+2]-0x30)*1000000+(Bufr[Si+3]-0x30)*100000+(Bufr[Si+4]-0x30)*10000+(Bufr[Si+5]-0x30)*1000+(Bufr[Si+6]-0x30)*100+(Bufr[Si+7]-0x30)*10+Bufr[Si+8]-0x30;
            return val;
        }

        return val;
    }

    private int Get_XuanGu_and_Self_DATA(SSQBZView ab,byte WORK_DATA[],int File_cx,int xg1_self2_right3)
    {
        int i,j;
        int DI_save;
        int READ_CX=File_cx;
        byte[] temp_buf=new byte[20];
        int temp_val;
        int temp_cx,All_Tiao,Code_Val;
        int temp_val1,temp_val2,temp_val3,temp_val4;

        // skip to the first double-byte character, which must be the 4-byte file header
        i=0;
        // Adding 256 makes the signed byte unsigned, so the 0xa0 and header comparisons work.
        temp_val=WORK_DATA[i]; if(temp_val<0) temp_val+=256;
        while(temp_val<0xa0)
        {
            i++; if(i>=READ_CX) break;
            temp_val=WORK_DATA[i]; if(temp_val<0) temp_val+=256;
        }
        temp_val1=WORK_DATA[i]; if(temp_val1<0) temp_val1+=256;
        temp_val2=WORK_DATA[i+1]; if(temp_val2<0) temp_val2+=256;
        temp_val3=WORK_DATA[i+2]; if(temp_val3<0) temp_val3+=256;
        temp_val4=WORK_DATA[i+3]; if(temp_val4<0) temp_val4+=256;
        if((temp_val1!=0xb0)||(temp_val2!=0xd4)||(temp_val3!=0xd6)||(temp_val4!=0xf7)) READ_CX=0;
        if(READ_CX==0) return 0;
        while((WORK_DATA[i]<0x30)||(WORK_DATA[i]>0x39)) i++;
        temp_cx=0;
        while((i<READ_CX)&&(WORK_DATA[i]>=0x30)&&(WORK_DATA[i]<=0x39))
        {
            if(temp_cx<temp_buf.length) {temp_buf[temp_cx]=WORK_DATA[i]; temp_cx++;}
            i++;
        }
        All_Tiao=Byte_Bufer_to_int(temp_buf,temp_cx);
        if(All_Tiao>ab.Result_Gu_Max) All_Tiao=ab.Result_Gu_Max;
        DI_save=i;
        if(All_Tiao==0) return 0;
        temp_cx=0;
        // one code per CR/LF terminated line
        for(i=0;i<All_Tiao;i++)
        {
            while((WORK_DATA[DI_save]!=0x0d)||(WORK_DATA[DI_save+1]!=0x0a))
            {
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            DI_save+=2;
            while((WORK_DATA[DI_save]<0x30)||(WORK_DATA[DI_save]>0x39))
            {
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            j=0;
            while((DI_save<READ_CX)&&(WORK_DATA[DI_save]>=0x30)&&(WORK_DATA[DI_save]<=0x39))
            {
                if(j<temp_buf.length) {temp_buf[j]=WORK_DATA[DI_save]; j++;}
                DI_save++;
            }
            // Only the first 6 digits of a code are used, so "1234567" is read as 123456.
            if(j>6) j=6;
            Code_Val=Byte_Bufer_to_int(temp_buf,j);
            // Any other xg1_self2_right3 value parses the file but stores nothing.
            if(xg1_self2_right3==1) ab.Result_Left_int_buf[temp_cx]=Code_Val;
            if(xg1_self2_right3==2) ab.Result_Self_int_buf[temp_cx]=Code_Val;
            if(xg1_self2_right3==3) ab.Result_Right_int_buf[temp_cx]=Code_Val;
            temp_cx++;
        }
        // Returns 0 if the file ends before All_Tiao codes are read, even though the codes already
        // read stay in the result buffer.
        if(READ_CX==0) return 0;
        return temp_cx;
    }

    private int Get_FF_DATA(SSQBZView ab,byte WORK_DATA[],int File_cx)
    {
        int i,j;
        int DI_save;
        int READ_CX=File_cx;
        int temp_cx,temp_Methord_KT_All_Tiao=0;
        int temp_val;
        int temp_val1,temp_val2,temp_val3,temp_val4;

        // skip to the first double-byte character, which must be the 4-byte file header
        i=0;
        temp_val=WORK_DATA[i]; if(temp_val<0) temp_val+=256;
        while(temp_val<0xa0)
        {
            i++; if(i>=READ_CX) break;
            temp_val=WORK_DATA[i]; if(temp_val<0) temp_val+=256;
        }
        temp_val1=WORK_DATA[i]; if(temp_val1<0) temp_val1+=256;
        temp_val2=WORK_DATA[i+1]; if(temp_val2<0) temp_val2+=256;
        temp_val3=WORK_DATA[i+2]; if(temp_val3<0) temp_val3+=256;
        temp_val4=WORK_DATA[i+3]; if(temp_val4<0) temp_val4+=256;
        if((temp_val1!=0xb0)||(temp_val2!=0xd4)||(temp_val3!=0xd6)||(temp_val4!=0xf7)) READ_CX=0;
        if(READ_CX==0) return 0;
        while((WORK_DATA[i]<0x30)||(WORK_DATA[i]>0x39)) i++;
        DI_save=i;
        // The record count is read as one or two digits only, then clamped to
        // Methord_KT_All_Tiao_Max.
        if((WORK_DATA[i+1]>=0x30)&&(WORK_DATA[i+1]<=0x39)) temp_cx=2;
        else temp_cx=1;
        if(temp_cx==2) temp_Methord_KT_All_Tiao=(WORK_DATA[i]-0x30)*10+(WORK_DATA[i+1]-0x30)*1;
        else  temp_Methord_KT_All_Tiao=(WORK_DATA[i]-0x30)*1;
        if(temp_Methord_KT_All_Tiao>ab.Methord_KT_All_Tiao_Max) temp_Methord_KT_All_Tiao=ab.Methord_KT_All_Tiao_Max;
        // each line: text from the first lowercase letter up to ';'
        for(i=0;i<temp_Methord_KT_All_Tiao;i++)
        {
            while((WORK_DATA[DI_save]!=0x0d)||(WORK_DATA[DI_save+1]!=0x0a))
            {
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            DI_save+=2;
            // Bytes are signed here, so every double-byte character reads as negative and is
            // skipped along with digits and punctuation; a line's text therefore starts at the
            // first byte at or above 0x61.
            while(WORK_DATA[DI_save]<0x61)
            {
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            j=0;
            while(WORK_DATA[DI_save]!=0x3b)
            {
                // At most Methord_KT_Tiao_Leng-2 bytes are kept, so the ';' and the 0 terminator
                // always fit in the record. With a length of 40, a slot holds up to 38 characters,
                // then ';', then 0.
                if(j<ab.Methord_KT_Tiao_Leng-2)
                {
                    ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j]=WORK_DATA[DI_save];
                    j++;
                }
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j]=0x3b;
            ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j+1]=0;
        }
        if(READ_CX==0) temp_Methord_KT_All_Tiao=0;
        return temp_Methord_KT_All_Tiao;
    }

    private int Check_Edit_5_9_If_Over_Max_Min(SSQBZView ab,int ZB_No)
    {
        int ZB_cx,Edit_No,i;
        int Val,Min_val,Max_val;



        // Each ZhiBiao_Ini record is 16 ints: [0] is the field count, and each field's inclusive
        // min and max pair starts at [6]. Returns the first out-of-range edit from 5 upward, or 0
        // if all are in range.
        ZB_cx=ab.ZhiBiao_Ini[ZB_No*16+0];
        Edit_No=5;
        for(i=0;i<ZB_cx;i++)
        {
            Val=Get_Val_from_Edit(ab,Edit_No);
            Min_val=ab.ZhiBiao_Ini[ZB_No*16+6+i*2+0];
            Max_val=ab.ZhiBiao_Ini[ZB_No*16+6+i*2+1];
            if((Val<Min_val)||(Val>Max_val)) break;
            Edit_No++;
        }
        if(i>=ZB_cx) Edit_No=0;
        return Edit_No;
    }

    private int Get_Val_from_Edit(SSQBZView ab,int Edit_No)
    {
        int val,i;
        byte[] temp_buf=new byte[10];
        int cx_have;



        // Each edit has 15 slots in Edit_Buf starting at edit 5: [1] is the character count and
        // the digits start at [5].
        cx_have=ab.Edit_Buf[(Edit_No-5)*15+1];
        if(cx_have==0) return 0;
        for(i=0;i<cx_have;i++)
        {
            temp_buf[i]=(byte)ab.Edit_Buf[(Edit_No-5)*15+5+i];

        }
        val=Byte_Bufer_to_int(temp_buf,cx_have);
        // In edits 12 and 13, a single digit counts as tens, so "7" gives 70.
        if(((Edit_No==12)||(Edit_No==13))&&(cx_have==1)) val=val*10;

        return val;
    }

    /**
     * Returns the first enabled edit that is still empty, or 0. Edits 12 and 13 are not checked.
     */
    private int Check_Edit_5_13_If_Input(SSQBZView ab)
    {
        int enable_bit,cx_have,edit_no;



        edit_no=5;
        enable_bit=ab.Edit_Buf[0];
        cx_have=ab.Edit_Buf[1];
        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=6;
        enable_bit=ab.Edit_Buf[15];
        cx_have=ab.Edit_Buf[16];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;


        edit_no=7;
        enable_bit=ab.Edit_Buf[30];
        cx_have=ab.Edit_Buf[31];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;


        edit_no=8;
        enable_bit=ab.Edit_Buf[45];
        cx_have=ab.Edit_Buf[46];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=9;
        enable_bit=ab.Edit_Buf[60];
        cx_have=ab.Edit_Buf[61];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=10;
        enable_bit=ab.Edit_Buf[75];
        cx_have=ab.Edit_Buf[76];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=11;
        enable_bit=ab.Edit_Buf[90];
        cx_have=ab.Edit_Buf[91];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=14;
        enable_bit=ab.Edit_Buf[135];
        cx_have=ab.Edit_Buf[136];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=0;

        return edit_no;

    }

    private void Set_Methord_KT_Page_No_Selected_No(SSQBZView ab,int Serial_No)
    {
        int Temp_No,page_no,Page_Tiao_cx,temp_Selected_No;

        Temp_No=Serial_No;
        if(Temp_No==0) return;


        Page_Tiao_cx=ab.F3_Buf[13]; if(Page_Tiao_cx==0) Page_Tiao_cx=5;
        // The page number rounds up. With 5 rows per page, record 12 is on page 3 as row 2, and
        // record 10 is on page 2 as row 5.
        if(Temp_No%Page_Tiao_cx==0) {page_no=(int)(Temp_No/Page_Tiao_cx); }
        else {page_no=(int)(Temp_No/Page_Tiao_cx); page_no++;}
        temp_Selected_No=Temp_No%Page_Tiao_cx; if(temp_Selected_No==0) temp_Selected_No=5;
        ab.Methord_KT_Selected_No=temp_Selected_No;
        ab.F3_Buf[12]=page_no;

        ab.F2_Buf[1]=1;
    }

    private void Delete_one_Tiao_Methord_KT(SSQBZView ab,int Serial_No)
    {
        int i,temp_cx,temp_di,temp_si;
        int Temp_No;

        Temp_No=Serial_No;
        if(Temp_No<=ab.Methord_KT_All_Tiao)
        {
            if(Temp_No==0) return;
            temp_di=(Temp_No-1)*ab.Methord_KT_Tiao_Leng;
            temp_si=(Temp_No-1)*ab.Methord_KT_Tiao_Leng+ab.Methord_KT_Tiao_Leng;
            // Every later record moves down by one slot. With 5 records, deleting record 2 copies
            // 3 slots. Only slots below Methord_KT_All_Tiao are meaningful afterwards.
            temp_cx=(ab.Methord_KT_All_Tiao-Temp_No)*ab.Methord_KT_Tiao_Leng;
            for(i=0;i<temp_cx;i++)
            {
                ab.Methord_Bufer[temp_di+i]=ab.Methord_Bufer[temp_si+i];
            }
            ab.Methord_KT_All_Tiao--;
            // If the deleted record was the last one, the selection moves to the new last record.
            // When the list becomes empty, that call returns at once.
            if(Temp_No>ab.Methord_KT_All_Tiao) Set_Methord_KT_Page_No_Selected_No(ab,ab.Methord_KT_All_Tiao);
        }
    }

    public void Save_FF_File(SSQBZView ab,String Filename)
    {
        // An empty list writes no file.
        if(ab.Methord_KT_All_Tiao==0) return;
        String str;
        byte[] b_gbk=null;
        int gbk_leng=0;
        int i,j,Write_cx;
        int DI_SAVE;

        DI_SAVE=0;
        str="霸主选股方法共"+ab.Methord_KT_All_Tiao+"条:";
        try {
            b_gbk=str.getBytes("GBK");
            gbk_leng=b_gbk.length;
        }
        catch (UnsupportedEncodingException ex) {}
        for(i=0;i<gbk_leng;i++) Work_buf[i]=b_gbk[i];
        DI_SAVE+=gbk_leng;

        // Each record is written after a CR/LF and up to its 0 terminator, so its ';' is kept.
        // This is the layout Get_FF_DATA reads back: header, count, then one CR/LF-led line per
        // record.
        for(i=0;i<ab.Methord_KT_All_Tiao;i++)
        {
            Work_buf[DI_SAVE+0]=0x0d;
            Work_buf[DI_SAVE+1]=0x0a;
            DI_SAVE+=2;
            j=0;
            while(ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j]!=0)
            {
                Work_buf[DI_SAVE]=ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j];
                j++; DI_SAVE++;
            }
        }
        Work_buf[DI_SAVE+0]=0x0d;
        Work_buf[DI_SAVE+1]=0x0a;
        DI_SAVE+=2;

        Write_cx=DI_SAVE;
        Write_Buf_to_File(Work_buf,0,Write_cx,Filename);

    }

}
