package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View{	
	int K1_Buf[];
	int ZB_bufer[];
	int JG_Ma_Buf[];

	private void K_Replace_Color() {
		int No, PY;
		
		// Any K1_Buf[9] other than 1 or 2 changes nothing.
		if (K1_Buf[9] == 1) {/* 1:Black 2:Usa */
			// JG_Ma_Buf[5] already holding the target value means the buffer is in that colour, so
			// the whole pass is skipped.
			if (JG_Ma_Buf[5] == 255)
				return; /* 255:Black 51-Usa */
			No = 0;Get_ZhiBiao_SI(No);
			PY = 5;K_Replace_Color_Sub(1, PY, 1);/* 1:Black 2:USA 1-long 2-short */
			No = 1;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(1, PY, 1);
			No = 2;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(1, PY, 1);
			No = 3;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(1, PY, 1);
			No = 4;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(1, PY, 1);
			No = 5;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(1, PY, 1);
			No = 6;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(1, PY, 1);
			No = 7;Get_ZhiBiao_SI(No); PY = 2;K_Replace_Color_Sub(1, PY, 1);
			No = 8;Get_ZhiBiao_SI(No); PY = 2;K_Replace_Color_Sub(1, PY, 1);
			No = 9;Get_ZhiBiao_SI(No); PY = 2;K_Replace_Color_Sub(1, PY, 1);
			No = 10;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(1, PY, 2);
			No = 11;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(1, PY, 1);
			No = 12;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(1, PY, 2);
			No = 13;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(1, PY, 2);
			No = 14;Get_ZhiBiao_SI(No); PY = 4;K_Replace_Color_Sub(1, PY, 1);
			No = 15;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(1, PY, 2);
			No = 16;Get_ZhiBiao_SI(No); PY = 2;K_Replace_Color_Sub(1, PY, 1);
			No = 17;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(1, PY, 1);
		}

		if (K1_Buf[9] == 2) {
			if (JG_Ma_Buf[5] == 51)
				return; 
			No = 0;Get_ZhiBiao_SI(No); PY = 5;K_Replace_Color_Sub(2, PY, 1);
			No = 1;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(2, PY, 1);
			No = 2;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(2, PY, 1);
			No = 3;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(2, PY, 1);
			No = 4;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(2, PY, 1);
			No = 5;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(2, PY, 1);
			No = 6;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(2, PY, 1);
			No = 7;Get_ZhiBiao_SI(No); PY = 2;K_Replace_Color_Sub(2, PY, 1);
			No = 8;Get_ZhiBiao_SI(No); PY = 2;K_Replace_Color_Sub(2, PY, 1);
			No = 9;Get_ZhiBiao_SI(No); PY = 2;K_Replace_Color_Sub(2, PY, 1);
			No = 10;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(2, PY, 2);
			No = 11;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(2, PY, 1);
			No = 12;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(2, PY, 2);
			No = 13;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(2, PY, 2);
			No = 14;Get_ZhiBiao_SI(No); PY = 4;K_Replace_Color_Sub(2, PY, 1);
			No = 15;Get_ZhiBiao_SI(No); PY = 1;K_Replace_Color_Sub(2, PY, 2);
			No = 16;Get_ZhiBiao_SI(No); PY = 2;K_Replace_Color_Sub(2, PY, 1);
			No = 17;Get_ZhiBiao_SI(No); PY = 3;K_Replace_Color_Sub(2, PY, 1);
		}
	}
	
	/**
	 * Only a triple holding the opposite colour is swapped, so running this twice leaves the
	 * buffer as it is. Reads reach PY+5 and writes reach PY+14, so the buffer must be that long.
	 */
	private void K_Replace_Color_Sub(int to_Black1_Usa2, int PY, int long1_short2) {

		if ((to_Black1_Usa2 == 2) && (ZB_bufer[PY] == 255)
				&& (ZB_bufer[PY + 1] == 255) && (ZB_bufer[PY + 2] == 255)) {
			ZB_bufer[PY] = 51;	ZB_bufer[PY + 1] = 51;	ZB_bufer[PY + 2] = 51;
			// Short entries swap only the three values at PY; nothing past PY+2 is read or
			// written.
			if (long1_short2 == 1) {
				if ((ZB_bufer[PY + 3] == 255) && (ZB_bufer[PY + 4] == 255)) {
					ZB_bufer[PY + 3] = 0;ZB_bufer[PY + 4] = 0;ZB_bufer[PY + 5] = 255;
				}
				// Reference comparison, not content: the block at PY+9..PY+14 is rewritten only
				// when ZB_bufer is the very same array as JG_Ma_Buf. A matching copy is left
				// alone.
				if (JG_Ma_Buf==ZB_bufer){
					ZB_bufer[PY + 9] = 29;	ZB_bufer[PY + 10] = 116;	ZB_bufer[PY + 11] = 33;
					ZB_bufer[PY + 12] = 170;	ZB_bufer[PY + 13] = 85;	ZB_bufer[PY + 14] = 0;
				}
			}
		}

		if ((to_Black1_Usa2 == 1) && (ZB_bufer[PY] == 51)
				&& (ZB_bufer[PY + 1] == 51) && (ZB_bufer[PY + 2] == 51)) {
			ZB_bufer[PY] = 255;	ZB_bufer[PY + 1] = 255;	ZB_bufer[PY + 2] = 255;
			if (long1_short2 == 1) {
				if ((ZB_bufer[PY + 3] == 0) && (ZB_bufer[PY + 4] == 0) && (ZB_bufer[PY + 5] == 255)) {
					ZB_bufer[PY + 3] = 255;	ZB_bufer[PY + 4] = 255;	ZB_bufer[PY + 5] = 0;
				}
				if (JG_Ma_Buf==ZB_bufer){
					ZB_bufer[PY + 9] = 70;	ZB_bufer[PY + 10] = 208;	ZB_bufer[PY + 11] = 78;
					ZB_bufer[PY + 12] = 0;	ZB_bufer[PY + 13] = 255;	ZB_bufer[PY + 14] = 255;
				}
			}
		}
	}
}
