package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View {
    byte[] Methord_Bufer;
    byte[] Tmp_Methord_Bufer;
    int Methord_KT_Tiao_Leng;

    /**
     * Set outside this method. The 0x207, 0x309 and 0x30B branches resume writing three bytes
     * before it.
     */
    int Save_Bufer_Si;
    int N_Type_Yes;
    int N_Val;
    int N_Min;
    /**
     * The same 1/0 value that the method returns.
     */
    int Make_One_Tiao_Methord_OK;
    /**
     * Prompt number set when a branch rejects an input. It is never cleared on success.
     */
    int Edit_TS_No;

    /**
     * 生成一条详细的条件
     * @param Class_No
     * @param Serial_No    此号码为条件号
     * @param Edit1_Add2   2：直接使用传入的类号和条件号，其他：从8位代码中读取号
     * @return 1 表示生成成功，0 表示失败
     */
    private int Make_One_Tiao_Methord_by_Edit_Input(int Class_No, int Serial_No, int Edit1_Add2) {


        int Edit_Class_No;
        int Edit_Serial_No;
        byte[] b;
        String temp_str;
        String Head_str;
        int Bufer_SI;
        int i;
        int Val;
        int N_cx;
        int N1, N2, N3, N4, N5;
        int temp_cx;
        int HEX_No;
        int Hex_Serial_No;
        int If_Check;
        int Bufer_Si;
        int ret_cx;
        int ret_cx1;

        if (Edit1_Add2 == 2) {//直接使用传入的类号和条件号
            Edit_Class_No = Class_No;
            Edit_Serial_No = Serial_No;
        } else {//从8位代码中读取条件号
            // Serial_No is 1-based here: record 1 starts at offset 0, and record 3 at 2 *
            // Methord_KT_Tiao_Leng. The Class_No argument is ignored on this path.
            Bufer_SI = (Serial_No - 1) * Methord_KT_Tiao_Leng;//该条条件在缓冲区中的起点
            HEX_No = Get_Class_No_Serial_No_from_DS_SI(Methord_Bufer, Bufer_SI);
            // The combined code carries the class in the high byte: 0x030C gives class 3, serial
            // 0x0C.
            Edit_Class_No = HEX_No / 256;
            Edit_Serial_No = HEX_No % 256;
        }


        Head_str = Get_XuanGu_Head_TXT(Edit_Class_No, Edit_Serial_No);
        // The header must be at least four characters long, or substring throws. Only its first
        // three bytes are used below.
        temp_str = Head_str.substring(0, 4);// _1QC
        b = temp_str.getBytes();


        // Only the first 50 bytes are cleared, so the buffer must hold at least 50, and a
        // condition longer than that leaves older bytes after it.
        for (i = 0; i < 50; i++) {
            Tmp_Methord_Bufer[i] = 0;//Methord的临时BUFER
        }

        i = 0;
        Tmp_Methord_Bufer[i] = b[i];
        i++;
        Tmp_Methord_Bufer[i] = b[i];
        i++;
        // A digit in the third position is kept. Otherwise '(' goes at index 2: "AB3x" gives
        // "AB3(", while "ABxy" gives "AB(".
        if (b[i] >= '0' && b[i] <= '9') {
            Tmp_Methord_Bufer[i] = b[i];
            i++;
        }
        Tmp_Methord_Bufer[i] = '(';//条件头后接 '('
        i++;

        // Bufer_Si marks where the values start, right after '('. From here on, i is reused for
        // the old serial.
        Bufer_Si = i;
        i = Get_Change_To_Old_Serial_No(Edit_Class_No, Edit_Serial_No);
        // Returns before Make_One_Tiao_Methord_OK is reset, so that field and Edit_TS_No keep
        // their earlier values on this path.
        if (i == 0) {//如果0 则不用继续处理
            return 0;
        }

        // Class number in the high byte, old serial in the low byte: class 3 with old serial 0x12
        // gives 0x312. Every branch below matches on this value, not on Edit_Serial_No.
        Hex_Serial_No = Edit_Class_No * 256 + i;

        // Every branch starts from success and only clears it. An old serial that matches no
        // branch returns 1 with just the head and '(' in the buffer. Only some branches set
        // N_Type_Yes, N_Val and N_Min; the rest leave the values from an earlier call.
        Make_One_Tiao_Methord_OK = 1;//初始化

        // The values are written as "x.yy,z.ww);" from edits 5/12 and 6/13, for example
        // "10.05,3.50);".
        if (Hex_Serial_No == 0x201) {//1  2R Y
            N_Type_Yes = 0;//非N值类型
            Val = Get_Val_from_Edit(5);
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = '.';
            Bufer_Si++;

            Val = Get_Val_from_Edit(12);

            // The fraction is always two characters: Val 5 writes '0','5' and Val 34 writes
            // '3','4'. Only 0..99 yields two digit characters. Every ".dd" field below works the
            // same way.
            Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
            Bufer_Si = Bufer_Si + 3;
            Val = Get_Val_from_Edit(6);
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = '.';
            Bufer_Si++;

            Val = Get_Val_from_Edit(13);

            Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
            Bufer_Si = Bufer_Si + 2;

            // The tail is ')', ';' and a 0 byte. Bufer_Si ends one past the 0, and the 0x207,
            // 0x309 and 0x30B branches rely on this three-byte width.
            Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
            Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
            Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
            Bufer_Si = Bufer_Si + 3;
        }

        // Two plain integers from edits 10 and 11, with no fraction: "a,b);".
        if (Hex_Serial_No == 0x202) {//1 2R N
            N_Type_Yes = 0;//非N值类型
            Val = Get_Val_from_Edit(10);
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = ',';
            Bufer_Si++;
            Val = Get_Val_from_Edit(11);
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
            Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
            Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
            Bufer_Si = Bufer_Si + 3;
        }

        // An N-type condition with a lower bound of 1, written as "N,x.yy,z.ww);" from edits 7,
        // 5/12 and 6/13.
        if ((Hex_Serial_No == 0x203) || (Hex_Serial_No == 0x204) || (Hex_Serial_No == 0x205) || (Hex_Serial_No == 0x206)) {
            Val = Get_Val_from_Edit(7);//N值
            N_Type_Yes = 1;//N值类型
            N_Val = Val;
            N_Min = 1;
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = ',';
            Bufer_Si++;

            Val = Get_Val_from_Edit(5);
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = '.';
            Bufer_Si++;
            Val = Get_Val_from_Edit(12);

            Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
            Bufer_Si = Bufer_Si + 3;
            Val = Get_Val_from_Edit(6);
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = '.';
            Bufer_Si++;
            Val = Get_Val_from_Edit(13);

            Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
            Bufer_Si = Bufer_Si + 2;

            Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
            Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
            Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
            Bufer_Si = Bufer_Si + 3;
        }

        if (Hex_Serial_No == 0x207) {//1_2Q N1_N2_N3_N4_N5
            If_Check = 0;//不检查范围
            N_cx = 5;
            N1 = Get_Val_from_Edit(5);
            N2 = Get_Val_from_Edit(6);
            N3 = Get_Val_from_Edit(7);
            N4 = Get_Val_from_Edit(8);
            N5 = Get_Val_from_Edit(9);
            ret_cx = Check_and_Paixu_and_To_Methord_Bufer(If_Check, Bufer_Si, N_cx, N1, N2, N3, N4, N5);
            // Fewer than two values is rejected with prompt 4. Otherwise the padded list is
            // followed by the Y value from edit 14 with its fraction from edit 13, for example
            // "...,0,0,12.34);".
            if (ret_cx >= 2) {

                temp_cx = 5 - ret_cx;
                // Writing resumes three bytes before Save_Bufer_Si, which the call above must
                // leave set. Three matches the ')', ';', 0 tail width, so the zero padding and the
                // Y value continue the list the call wrote.
                Bufer_Si = Save_Bufer_Si - 3;
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                for (i = 0; i < temp_cx; i++) {//不足5个数时补0
                    Tmp_Methord_Bufer[Bufer_Si] = '0';
                    Tmp_Methord_Bufer[Bufer_Si + 1] = ',';
                    Bufer_Si = Bufer_Si + 2;
                }

                Val = Get_Val_from_Edit(14);//2Q Y

                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;

                Val = Get_Val_from_Edit(13);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;

            } else {
                Edit_TS_No = 4;//提示编号
                Make_One_Tiao_Methord_OK = 0;

            }

        }


        if (Hex_Serial_No == 0x208) {
            If_Check = 1;//检查范围
            N_cx = 1;
            N1 = Get_Val_from_Edit(5);
            // The call writes the values from Bufer_Si itself, and its result is used only as a
            // pass or fail flag. Edit_TS_No is not set here, so any prompt comes from the call or
            // from an earlier run.
            ret_cx1 = Check_and_Paixu_and_To_Methord_Bufer(If_Check, Bufer_Si, N_cx, N1, 0, 0, 0, 0);
            if (ret_cx1 == 0) {
                Make_One_Tiao_Methord_OK = 0;
            }
        }


        if (Hex_Serial_No == 0x209) {
            If_Check = 1;//检查范围
            N_cx = 2;
            N1 = Get_Val_from_Edit(5);
            N2 = Get_Val_from_Edit(6);
            ret_cx1 = Check_and_Paixu_and_To_Methord_Bufer(If_Check, Bufer_Si, N_cx, N1, N2, 0, 0, 0);
            if (ret_cx1 == 0) {
                Make_One_Tiao_Methord_OK = 0;
            }
        }


        // Plain N only, "N);". N_Min is 7 for 0x301, 14 for 0x302 and 0x303, and 21 for 0x304 and
        // 0x305.
        if ((Hex_Serial_No == 0x301) || (Hex_Serial_No == 0x302) || (Hex_Serial_No == 0x303) || (Hex_Serial_No == 0x304) || (Hex_Serial_No == 0x305)) {
            Val = Get_Val_from_Edit(5);//N值
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            N_Type_Yes = 1;//N值类型
            N_Val = Val;
            if (Hex_Serial_No == 0x301) {
                N_Min = 7;
            }
            if ((Hex_Serial_No == 0x302) || (Hex_Serial_No == 0x303)) {
                N_Min = 14;
            }
            if ((Hex_Serial_No == 0x304) || (Hex_Serial_No == 0x305)) {
                N_Min = 21;
            }

            Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
            Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
            Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
            Bufer_Si = Bufer_Si + 3;
        }


        if ((Hex_Serial_No == 0x306) || (Hex_Serial_No == 0x307)) {
            Val = Get_Val_from_Edit(7);//N值
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = ',';
            Bufer_Si++;

            N_Type_Yes = 1;//N值类型
            N_Val = Val;
            N_Min = 1;

            Val = Get_Val_from_Edit(5);
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = '.';
            Bufer_Si++;
            Val = Get_Val_from_Edit(12);

            Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
            Bufer_Si = Bufer_Si + 3;
            Val = Get_Val_from_Edit(6);
            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = '.';
            Bufer_Si++;
            Val = Get_Val_from_Edit(13);

            Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
            Bufer_Si = Bufer_Si + 2;

            Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
            Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
            Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
            Bufer_Si = Bufer_Si + 3;
        }


        if (Hex_Serial_No == 0x309) {
            If_Check = 0;//不检查范围
            N_cx = 5;
            N1 = Get_Val_from_Edit(5);
            N2 = Get_Val_from_Edit(6);
            N3 = Get_Val_from_Edit(7);
            N4 = Get_Val_from_Edit(8);
            N5 = Get_Val_from_Edit(9);
            ret_cx = Check_and_Paixu_and_To_Methord_Bufer(If_Check, Bufer_Si, N_cx, N1, N2, N3, N4, N5);
            // Fewer than two values is rejected with prompt 4, and nothing after the list is
            // written.
            if (ret_cx >= 2) {

                temp_cx = 5 - ret_cx;
                // Writing resumes three bytes before Save_Bufer_Si, which the call above must
                // leave set. Three is the width of the ')', ';', 0 tail that every branch appends,
                // so the ',' lands where such a tail would start.
                Bufer_Si = Save_Bufer_Si - 3;
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                // Pads the list to five values. For example, ret_cx 3 gives temp_cx 2 and appends
                // "0,0,". A ret_cx above 5 would make temp_cx negative, and the loop would add
                // nothing.
                for (i = 0; i < temp_cx; i++) {//不足5个数时补0
                    Tmp_Methord_Bufer[Bufer_Si] = '0';
                    Tmp_Methord_Bufer[Bufer_Si + 1] = ',';
                    Bufer_Si = Bufer_Si + 2;
                }
                // With ret_cx 5 no zeros are added, so the ',' written just above is the one that
                // ')' replaces.
                Bufer_Si = Bufer_Si - 1;//覆盖最后一个','

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;

            } else {
                Edit_TS_No = 4;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            }

        }


        // Only the Y value from edit 14 with its fraction from edit 13. No N field is set in this
        // branch.
        if (Hex_Serial_No == 0x30A) {


            Val = Get_Val_from_Edit(14);//2Q Y

            Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
            Tmp_Methord_Bufer[Bufer_Si] = '.';
            Bufer_Si++;

            Val = Get_Val_from_Edit(13);

            Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
            Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
            Bufer_Si = Bufer_Si + 2;
            Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
            Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
            Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
            Bufer_Si = Bufer_Si + 3;


        }


        if (Hex_Serial_No == 0x30B) {
            If_Check = 0;//不检查范围
            N_cx = 5;
            N1 = Get_Val_from_Edit(5);
            N2 = Get_Val_from_Edit(6);
            N3 = Get_Val_from_Edit(7);
            N4 = Get_Val_from_Edit(8);
            N5 = Get_Val_from_Edit(9);
            ret_cx = Check_and_Paixu_and_To_Methord_Bufer(If_Check, Bufer_Si, N_cx, N1, N2, N3, N4, N5);
            if (ret_cx >= 2) {

                temp_cx = 5 - ret_cx;
                // Writing resumes three bytes before Save_Bufer_Si, which the call above must
                // leave set, as in the 0x207 branch.
                Bufer_Si = Save_Bufer_Si - 3;
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                for (i = 0; i < temp_cx; i++) {//不足5个数时补0
                    Tmp_Methord_Bufer[Bufer_Si] = '0';
                    Tmp_Methord_Bufer[Bufer_Si + 1] = ',';
                    Bufer_Si = Bufer_Si + 2;
                }


                Val = Get_Val_from_Edit(14);//2Q Y

                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;

                Val = Get_Val_from_Edit(13);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;

            } else {
                Edit_TS_No = 4;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            }

        }


        if ((Hex_Serial_No == 0x30C) || (Hex_Serial_No == 0x30D) || (Hex_Serial_No == 0x30E)) {
            If_Check = 1;//检查范围
            N_cx = 3;
            N1 = Get_Val_from_Edit(5);
            N2 = Get_Val_from_Edit(6);
            N3 = Get_Val_from_Edit(7);
            // Same check-and-write call as in 0x208, with three values. Only a result of 0 counts
            // as failure, and Edit_TS_No is not set here.
            ret_cx1 = Check_and_Paixu_and_To_Methord_Bufer(If_Check, Bufer_Si, N_cx, N1, N2, N3, 0, 0);
            if (ret_cx1 == 0) {
                Make_One_Tiao_Methord_OK = 0;
            }
        }

        if (Hex_Serial_No == 0x30F) {
            If_Check = 1;//检查范围
            N_cx = 2;
            N1 = Get_Val_from_Edit(5);
            N2 = Get_Val_from_Edit(6);
            ret_cx1 = Check_and_Paixu_and_To_Methord_Bufer(If_Check, Bufer_Si, N_cx, N1, N2, 0, 0, 0);
            if (ret_cx1 == 0) {
                Make_One_Tiao_Methord_OK = 0;
            }
        }

        if (Hex_Serial_No == 0x310) {
            If_Check = 1;//检查范围
            N_cx = 1;
            N1 = Get_Val_from_Edit(5);
            ret_cx1 = Check_and_Paixu_and_To_Methord_Bufer(If_Check, Bufer_Si, N_cx, N1, 0, 0, 0, 0);
            if (ret_cx1 == 0) {
                Make_One_Tiao_Methord_OK = 0;
            }
        }


        if (Hex_Serial_No == 0x312) {//1 N 2R Y
            Val = Get_Val_from_Edit(7);//N值
            // N must be 2..100, otherwise prompt 5. Output is "N,x.yy,z.ww);".
            if ((Val < 2) || (Val > 100)) {
                Edit_TS_No = 5;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {

                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;

                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
                Bufer_Si = Bufer_Si + 3;
                Val = Get_Val_from_Edit(6);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(13);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;

            }
        }

        if (Hex_Serial_No == 0x313) {//1 N 2R Y
            Val = Get_Val_from_Edit(7);//N值
            // N must be 1..300, otherwise prompt 6.
            if ((Val < 1) || (Val > 300)) {
                Edit_TS_No = 6;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {

                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;

                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
                Bufer_Si = Bufer_Si + 3;
                Val = Get_Val_from_Edit(6);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(13);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;

            }
        }


        // Same N range and prompt as 0x313. Both decimal values get a leading '-', for example
        // "N,-3.05,-2.40);".
        if (Hex_Serial_No == 0x314) {//1 N,,,,{-};
            Val = Get_Val_from_Edit(7);//N值
            if ((Val < 1) || (Val > 300)) {
                Edit_TS_No = 6;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {
                Val = Get_Val_from_Edit(7);//N值
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;

                Tmp_Methord_Bufer[Bufer_Si] = '-';
                Bufer_Si++;

                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
                Bufer_Si = Bufer_Si + 3;
                Tmp_Methord_Bufer[Bufer_Si] = '-';
                Bufer_Si++;
                Val = Get_Val_from_Edit(6);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(13);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;

            }
        }


        // Checks run in order and stop at the first bad field, so only one prompt is reported: N
        // 1..100 gives 7, edit 8 in 2..40 gives 8, edit 9 in 2..40 gives 9. The second ".dd" uses
        // edit 13.
        if ((Hex_Serial_No == 0x315) || (Hex_Serial_No == 0x317)) {
            Val = Get_Val_from_Edit(7);//N值
            if ((Val < 1) || (Val > 100)) {
                Edit_TS_No = 7;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {

                Val = Get_Val_from_Edit(8);
                if ((Val < 2) || (Val > 40)) {
                    Edit_TS_No = 8;//提示编号
                    Make_One_Tiao_Methord_OK = 0;
                } else {
                    Val = Get_Val_from_Edit(9);
                    if ((Val < 2) || (Val > 40)) {
                        Edit_TS_No = 9;//提示编号
                        Make_One_Tiao_Methord_OK = 0;
                    } else {
                        // Success is set again here only after all three checks pass, which keeps
                        // the write below tied to this branch's checks.
                        Make_One_Tiao_Methord_OK = 1;//初始化
                    }
                }
            }
            if (Make_One_Tiao_Methord_OK == 1) {


                Val = Get_Val_from_Edit(7);//N值
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(8);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(9);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;


                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
                Bufer_Si = Bufer_Si + 3;

                Val = Get_Val_from_Edit(6);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(13);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;
            }
        }


        // Same three checks and prompts as 0x315, but only one decimal value follows:
        // "N,a,b,x.yy);".
        if (Hex_Serial_No == 0x316) {
            Val = Get_Val_from_Edit(7);//N值
            if ((Val < 1) || (Val > 100)) {
                Edit_TS_No = 7;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {

                Val = Get_Val_from_Edit(8);
                if ((Val < 2) || (Val > 40)) {
                    Edit_TS_No = 8;//提示编号
                    Make_One_Tiao_Methord_OK = 0;
                } else {
                    Val = Get_Val_from_Edit(9);
                    if ((Val < 2) || (Val > 40)) {
                        Edit_TS_No = 9;//提示编号
                        Make_One_Tiao_Methord_OK = 0;
                    } else {
                        Make_One_Tiao_Methord_OK = 1;//初始化
                    }
                }
            }
            if (Make_One_Tiao_Methord_OK == 1) {


                Val = Get_Val_from_Edit(7);//N值
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(8);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(9);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;


                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;
            }
        }


        // Checks edit 5 in 5..40 (prompt 10), edit 6 in 20..100 (prompt 11) and edit 7 in 2..60
        // (prompt 12). The output is three plain integers, "a,b,c);".
        if ((Hex_Serial_No == 0x318) || (Hex_Serial_No == 0x319) || (Hex_Serial_No == 0x31A)) {
            Val = Get_Val_from_Edit(5);
            if ((Val < 5) || (Val > 40)) {
                Edit_TS_No = 10;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {

                Val = Get_Val_from_Edit(6);
                if ((Val < 20) || (Val > 100)) {
                    Edit_TS_No = 11;//提示编号
                    Make_One_Tiao_Methord_OK = 0;
                } else {
                    Val = Get_Val_from_Edit(7);
                    if ((Val < 2) || (Val > 60)) {
                        Edit_TS_No = 12;//提示编号
                        Make_One_Tiao_Methord_OK = 0;
                    } else {
                        Make_One_Tiao_Methord_OK = 1;//初始化
                    }
                }
            }
            if (Make_One_Tiao_Methord_OK == 1) {
                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(6);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(7);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;
            }
        }


        // Checks edit 5 in 5..300 (prompt 13) and edit 6 in 1..10 (prompt 14). A ',' is left
        // before ')', so 30 and 5 give "30,5,);".
        if ((Hex_Serial_No == 0x31B) || (Hex_Serial_No == 0x31D)) {
            Val = Get_Val_from_Edit(5);
            if ((Val < 5) || (Val > 300)) {
                Edit_TS_No = 13;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {

                Val = Get_Val_from_Edit(6);
                if ((Val < 1) || (Val > 10)) {
                    Edit_TS_No = 14;//提示编号
                    Make_One_Tiao_Methord_OK = 0;
                } else {
                    Make_One_Tiao_Methord_OK = 1;//初始化
                }
            }
            if (Make_One_Tiao_Methord_OK == 1) {
                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(6);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;
            }
        }


        // Same bounds and prompts as 0x31B, applied to edits 7 and 8. Two decimal values from
        // edits 5/12 and 6/13 follow.
        if (Hex_Serial_No == 0x31C) {
            Val = Get_Val_from_Edit(7);//N值
            if ((Val < 5) || (Val > 300)) {
                Edit_TS_No = 13;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {

                Val = Get_Val_from_Edit(8);
                if ((Val < 1) || (Val > 10)) {
                    Edit_TS_No = 14;//提示编号
                    Make_One_Tiao_Methord_OK = 0;
                } else {
                    Make_One_Tiao_Methord_OK = 1;//初始化
                }
            }
            if (Make_One_Tiao_Methord_OK == 1) {
                Val = Get_Val_from_Edit(7);//N值
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(8);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;

                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
                Bufer_Si = Bufer_Si + 3;

                Val = Get_Val_from_Edit(6);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(13);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;
            }
        }


        // Edit 9 has only a lower bound of 1 (prompt 15). As in 0x31B, a ',' stays before ')':
        // "N,m,k,);".
        if (Hex_Serial_No == 0x31E) {
            Val = Get_Val_from_Edit(7);//N值
            if ((Val < 5) || (Val > 300)) {
                Edit_TS_No = 13;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {

                Val = Get_Val_from_Edit(8);
                if ((Val < 1) || (Val > 10)) {
                    Edit_TS_No = 14;//提示编号
                    Make_One_Tiao_Methord_OK = 0;
                } else {
                    Val = Get_Val_from_Edit(9);
                    if (Val < 1) {
                        Edit_TS_No = 15;//提示编号
                        Make_One_Tiao_Methord_OK = 0;
                    } else {
                        Make_One_Tiao_Methord_OK = 1;//初始化
                    }
                }
            }
            if (Make_One_Tiao_Methord_OK == 1) {


                Val = Get_Val_from_Edit(7);//N值
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(8);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(9);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;


                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;
            }

        }


        // Only N from 1 to 5 is rejected, with prompt 16. Zero, negative values and values of 6 or
        // more all pass. The range is inclusive, so it covers nine codes.
        if ((Hex_Serial_No >= 0x31F) && (Hex_Serial_No <= 0x327)) {
            Val = Get_Val_from_Edit(7);//N值
            if ((Val >= 1) && (Val <= 5)) {
                Edit_TS_No = 16;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {
                Make_One_Tiao_Methord_OK = 1;//初始化
            }
            if (Make_One_Tiao_Methord_OK == 1) {
                Val = Get_Val_from_Edit(7);//N值
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;
                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;

            }
        }


        // Same N rule as 0x31F..0x327, but two decimal values follow N: "N,x.yy,z.ww);". Code
        // 0x328 falls between the ranges and matches no branch.
        if ((Hex_Serial_No >= 0x329) && (Hex_Serial_No <= 0x332)) {
            Val = Get_Val_from_Edit(7);//N值
            if ((Val >= 1) && (Val <= 5)) {
                Edit_TS_No = 16;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {
                Make_One_Tiao_Methord_OK = 1;//初始化
            }
            if (Make_One_Tiao_Methord_OK == 1) {
                Val = Get_Val_from_Edit(7);//N值
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 2] = ',';
                Bufer_Si = Bufer_Si + 3;

                Val = Get_Val_from_Edit(6);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(13);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;

                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;
            }
        }


        // Same N rule again, with a single decimal value: "N,x.yy);". Codes 0x333 and 0x334 match
        // no branch.
        if ((Hex_Serial_No >= 0x335) && (Hex_Serial_No <= 0x339)) {
            Val = Get_Val_from_Edit(7);//N值
            if ((Val >= 1) && (Val <= 5)) {
                Edit_TS_No = 16;//提示编号
                Make_One_Tiao_Methord_OK = 0;
            } else {
                Make_One_Tiao_Methord_OK = 1;//初始化
            }
            if (Make_One_Tiao_Methord_OK == 1) {
                Val = Get_Val_from_Edit(7);//N值
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = ',';
                Bufer_Si++;
                Val = Get_Val_from_Edit(5);
                Bufer_Si = Val_to_String(Val, Tmp_Methord_Bufer, Bufer_Si);
                Tmp_Methord_Bufer[Bufer_Si] = '.';
                Bufer_Si++;
                Val = Get_Val_from_Edit(12);

                Tmp_Methord_Bufer[Bufer_Si] = (byte) ((Val / 10) + 0x30);
                Tmp_Methord_Bufer[Bufer_Si + 1] = (byte) ((Val % 10) + 0x30);
                Bufer_Si = Bufer_Si + 2;
                Tmp_Methord_Bufer[Bufer_Si + 0] = ')';
                Tmp_Methord_Bufer[Bufer_Si + 1] = ';';
                Tmp_Methord_Bufer[Bufer_Si + 2] = 0;
                Bufer_Si = Bufer_Si + 3;

            }
        }

        // 1 means the buffer holds a finished condition, 0 means it was rejected. Callers read
        // Edit_TS_No for the reason where a branch set it.
        return Make_One_Tiao_Methord_OK;
    }

}
