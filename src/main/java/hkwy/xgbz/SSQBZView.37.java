package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws indicator lines into the chart area, one point per candle column, using the layout fields
 * below.
 */
public class SSQBZView extends View {
	int[] ZB_bufer;
	double Left_Max_Val; // 指数左边坐标的最大值
	double Left_Min_Val; // 指数左边坐标的最小值
	int MaxMin_Dot_CX;

	float AR_VAL; // ARBR 指标的AR值
	float BR_VAL; // ARBR 指标的BR值

	public int X_SFB, Y_SFB;
	int B_TOP, B_BOTTOM;
	int ABC_LEFT;

	int K_TOTAL, K_WIDTH, K_MIDDLE, K_NUM_WIDTH_NO;
	int K_DIVISOR, K_REMAIN;

	int WHOLE_Y_UNIT;
	int RECODE_LENG_UNIT;
	int Big_Pan_Yes;
	int CQ0_QFQ1_HFQ2;

	int ZhiBiao_No;

	private void Draw_CCI_Line_N(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
		final float nMAX = -3000, nMIN = +3000;
		// Seeds lie outside the expected range, so the first valid value replaces both. If every
		// value is 65535, Max_Val stays below Min_Val.
		float Max_Val = nMAX, Min_Val = nMIN, val1;
		int Get_Max1_or_Draw2 = 1;
		int DAY_SI;
		int K_DIVISOR_TEMP;
		int B1_x_new, B1_y_new, B1_x_old = 0, B1_y_old = 0;
		int i, j;
		float temp_H;

		Get_ZhiBiao_SI(ZhiBiao_No);
		// ZB_bufer[0] is the period handed to the value function, and zero draws nothing.
		// ZB_bufer[1..3] are passed to MyLine for the single line.
		if (ZB_bufer[0] == 0)
			return;

		// first pass finds the value range, second pass draws
		while (Get_Max1_or_Draw2 <= 2) {
			K_DIVISOR_TEMP = K_DIVISOR;
			DAY_SI = Start_DAY_SI;
			for (i = 0; i < K_TOTAL; i++) {
				// Each candle column i covers K_DIVISOR_TEMP+1 records, and only the first record
				// (j == 0) is sampled. The first and last columns break after one record. From
				// column K_REMAIN+1 on, the group shrinks by one, so the K_REMAIN extra records go
				// to the early columns.
				for (j = 0; j <= K_DIVISOR_TEMP; j++) {
					if (i == K_REMAIN + 1 && K_DIVISOR >= 1)
						K_DIVISOR_TEMP = K_DIVISOR - 1;
					if (j == 0) {
						// Centre of column i. For example, ABC_LEFT 10, X_SFB 2000, K_WIDTH 6,
						// K_MIDDLE 2 and i 3 give 10 + 2 + 24 + 3 = 39.
						B1_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						val1 = Get_Val_of_CCI_N(bufer, DAY_SI, ZB_bufer[0]);
						if (Get_Max1_or_Draw2 == 1) {
							if ((int) val1 != 65535) {
								if (val1 > Max_Val)
									Max_Val = val1;
								if (val1 < Min_Val)
									Min_Val = val1;
							}
						} else {
							if ((int) val1 == 65535)
								B1_y_new = 0;
							else {
								// Maps Min_Val..Max_Val onto the usable height. For example,
								// B_BOTTOM 400, B_TOP 200, WHOLE_Y_UNIT 20 and a term of 10 give
								// 170 pixels. Max_Val then lands at y 229 and Min_Val at y 399.
								temp_H = (val1 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - X_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B1_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}
							// A previous y of 0 means either no earlier point or a missing value
							// (65535 maps to y 0). Either way no segment is drawn, so the line
							// breaks instead of dropping to the top edge.
							if (B1_y_old != 0)
								MyLine(canvas, B1_x_old, B1_y_old, B1_x_new, B1_y_new, X_SFB * 1 / 1000, ZB_bufer[1],
										ZB_bufer[2], ZB_bufer[3]);
							B1_x_old = B1_x_new;
							B1_y_old = B1_y_new;
						}
					}
					DAY_SI += RECODE_LENG_UNIT;
					if (i == 0 || i == (K_TOTAL - 1))
						break;
				}
			}
			Get_Max1_or_Draw2++;
		}
		// The range used for scaling is kept for the left axis labels.
		Left_Max_Val = Max_Val;
		Left_Min_Val = Min_Val;
		MaxMin_Dot_CX = 2;

	}
	
	private void Draw_ARBR_Line_N(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
		final float nMAX = -1000, nMIN = +1000;
		float Max_Val = nMAX, Min_Val = nMIN, val1, val2;
		int Get_Max1_or_Draw2 = 1;
		int DAY_SI;
		int K_DIVISOR_TEMP;
		int i, j;
		float temp_H;
		int B1_x_new, B1_y_new, B2_x_new, B2_y_new;
		int B1_x_old = 0, B1_y_old = 0, B2_x_old = 0, B2_y_old = 0;
		Get_ZhiBiao_SI(ZhiBiao_No);
		if (ZB_bufer[0] == 0)
			return;

		while (Get_Max1_or_Draw2 <= 2) {
			K_DIVISOR_TEMP = K_DIVISOR;
			DAY_SI = Start_DAY_SI;
			for (i = 0; i < K_TOTAL; i++) {
				for (j = 0; j <= K_DIVISOR_TEMP; j++) {
					if (i == K_REMAIN + 1 && K_DIVISOR >= 1)
						K_DIVISOR_TEMP = K_DIVISOR - 1;
					if (j == 0) {
						B1_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						B2_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						// The AR and BR results come back through the AR_VAL and BR_VAL fields, so
						// they must be read right after this call.
						Get_Val_of_ARBR_N(bufer, DAY_SI, ZB_bufer[0]);
						val1 = AR_VAL;
						val2 = BR_VAL;
						// The first pass widens one shared range over both AR and BR, so the two
						// lines use the same scale.
						if (Get_Max1_or_Draw2 == 1) {
							if ((int) val1 != 65535) {
								if (val1 > Max_Val)
									Max_Val = val1;
								if (val1 < Min_Val)
									Min_Val = val1;
							}
							if ((int) val2 != 65535) {
								if (val2 > Max_Val)
									Max_Val = val2;
								if (val2 < Min_Val)
									Min_Val = val2;
							}
						} else {
							if ((int) val1 == 65535)
								B1_y_new = Big_Pan_Yes == 1 ? B_BOTTOM - 1 : 0;
							else {
								temp_H = (val1 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B1_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}
							if ((int) val2 == 65535)
								B2_y_new = Big_Pan_Yes == 1 ? B_BOTTOM - 1 : 0;
							else {
								temp_H = (val2 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B2_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}
							if (B1_y_old != 0)
								MyLine(canvas, B1_x_old, B1_y_old, B1_x_new, B1_y_new, X_SFB * 1 / 1000, ZB_bufer[1],
										ZB_bufer[2], ZB_bufer[3]);
							if (B2_y_old != 0)
								MyLine(canvas, B2_x_old, B2_y_old, B2_x_new, B2_y_new, X_SFB * 1 / 1000, ZB_bufer[4],
										ZB_bufer[5], ZB_bufer[6]);
							B1_x_old = B1_x_new;
							B1_y_old = B1_y_new;
							B2_x_old = B2_x_new;
							B2_y_old = B2_y_new;
						}
					}
					DAY_SI += RECODE_LENG_UNIT;
					if (i == 0 || i == (K_TOTAL - 1))
						break;
				}
			}
			Get_Max1_or_Draw2++;
		}
		Left_Max_Val = Max_Val;
		Left_Min_Val = Min_Val;
		MaxMin_Dot_CX = 2;
	}
	private void Draw_PSY_Line_N(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
		final float nMAX = 0, nMIN = +100;
		float Max_Val = nMAX, Min_Val = nMIN, val1;
		int Get_Max1_or_Draw2 = 1;
		int DAY_SI;
		int K_DIVISOR_TEMP;
		int i, j;
		float temp_H;
		int B1_x_new, B1_y_new;
		int B1_x_old = 0, B1_y_old = 0;
		Get_ZhiBiao_SI(ZhiBiao_No);
		if (ZB_bufer[0] == 0)
			return;

		while (Get_Max1_or_Draw2 <= 2) {
			K_DIVISOR_TEMP = K_DIVISOR;
			DAY_SI = Start_DAY_SI;
			for (i = 0; i < K_TOTAL; i++) {
				for (j = 0; j <= K_DIVISOR_TEMP; j++) {
					if (i == K_REMAIN + 1 && K_DIVISOR >= 1)
						K_DIVISOR_TEMP = K_DIVISOR - 1;
					if (j == 0) {
						B1_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						val1 = Get_Val_of_PSY_N(bufer, DAY_SI, ZB_bufer[0]);
						if (Get_Max1_or_Draw2 == 1) {
							if ((int) val1 != 65535) {
								if (val1 > Max_Val)
									Max_Val = val1;
								if (val1 < Min_Val)
									Min_Val = val1;
							}
						} else {
							if ((int) val1 == 65535)
								B1_y_new = 0;
							else {
								temp_H = (val1 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B1_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}
							if (B1_y_old != 0)
								MyLine(canvas, B1_x_old, B1_y_old, B1_x_new, B1_y_new, X_SFB * 1 / 1000, ZB_bufer[1],
										ZB_bufer[2], ZB_bufer[3]);
							B1_x_old = B1_x_new;
							B1_y_old = B1_y_new;
						}
					}
					DAY_SI += RECODE_LENG_UNIT;
					if (i == 0 || i == (K_TOTAL - 1))
						break;
				}
			}
			Get_Max1_or_Draw2++;
		}
		Left_Max_Val = Max_Val;
		Left_Min_Val = Min_Val;
		MaxMin_Dot_CX = 2;

	}
	private void Draw_CR_Line_N(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
		final int nMAX = 0, nMIN = +1000;
		float Max_Val = nMAX, Min_Val = nMIN, val1, val2, val3, val4;
		int Get_Max1_or_Draw2 = 1;
		int DAY_SI;
		int K_DIVISOR_TEMP;
		int i, j;
		float temp_H;
		int B1_x_new, B1_y_new, B2_x_new, B2_y_new, B3_x_new, B3_y_new, B4_x_new, B4_y_new;
		int B1_x_old = 0, B1_y_old = 0, B2_x_old = 0, B2_y_old = 0;
		int B3_x_old = 0, B3_y_old = 0, B4_x_old = 0, B4_y_old = 0;
		Get_ZhiBiao_SI(ZhiBiao_No);
		// Any zero among the period and the three averaging lengths stops drawing. The values for
		// the four lines start at ZB_bufer[4], three per line.
		if (ZB_bufer[0] * ZB_bufer[1] * ZB_bufer[2] * ZB_bufer[3] == 0)
			return;

		// Saved after the early return, so every path that changes the mode also restores it after
		// both passes.
		int save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
		if (K_NUM_WIDTH_NO >= 3)
			CQ0_QFQ1_HFQ2 = 0; // 强制不复权

		while (Get_Max1_or_Draw2 <= 2) {
			K_DIVISOR_TEMP = K_DIVISOR;
			DAY_SI = Start_DAY_SI;
			for (i = 0; i < K_TOTAL; i++) {
				for (j = 0; j <= K_DIVISOR_TEMP; j++) {
					if (i == K_REMAIN + 1 && K_DIVISOR >= 1)
						K_DIVISOR_TEMP = K_DIVISOR - 1;
					if (j == 0) {
						B1_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						B2_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						B3_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						B4_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						val1 = Get_Val_of_CR_N(bufer, DAY_SI, ZB_bufer[0]);
						val2 = Get_Val_of_CR_N_Ma_M(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[1]);
						val3 = Get_Val_of_CR_N_Ma_M(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[2]);
						val4 = Get_Val_of_CR_N_Ma_M(bufer, DAY_SI, ZB_bufer[0], ZB_bufer[3]);
						if (Get_Max1_or_Draw2 == 1) {
							if ((int) val1 != 65535) {
								if (val1 > Max_Val)
									Max_Val = val1;
								if (val1 < Min_Val)
									Min_Val = val1;
							}
							if ((int) val2 != 65535) {
								if (val2 > Max_Val)
									Max_Val = val2;
								if (val2 < Min_Val)
									Min_Val = val2;
							}
							if ((int) val3 != 65535) {
								if (val3 > Max_Val)
									Max_Val = val3;
								if (val3 < Min_Val)
									Min_Val = val3;
							}
							if ((int) val4 != 65535) {
								if (val4 > Max_Val)
									Max_Val = val4;
								if (val4 < Min_Val)
									Min_Val = val4;
							}
						} else {
							if ((int) val1 == 65535)
								B1_y_new = Big_Pan_Yes == 1 ? B_BOTTOM - 1 : 0;
							else {
								temp_H = (val1 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B1_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}
							if ((int) val2 == 65535)
								B2_y_new = Big_Pan_Yes == 1 ? B_BOTTOM - 1 : 0;
							else {
								temp_H = (val2 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B2_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}
							if ((int) val3 == 65535)
								B3_y_new = Big_Pan_Yes == 1 ? B_BOTTOM - 1 : 0;
							else {
								temp_H = (val3 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B3_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}
							if ((int) val4 == 65535)
								B4_y_new = Big_Pan_Yes == 1 ? B_BOTTOM - 1 : 0;
							else {
								temp_H = (val4 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B4_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}

							if (B1_y_old != 0)
								MyLine(canvas, B1_x_old, B1_y_old, B1_x_new, B1_y_new, X_SFB * 1 / 1000, ZB_bufer[4],
										ZB_bufer[5], ZB_bufer[6]);
							if (B2_y_old != 0)
								MyLine(canvas, B2_x_old, B2_y_old, B2_x_new, B2_y_new, X_SFB * 1 / 1000, ZB_bufer[7],
										ZB_bufer[8], ZB_bufer[9]);
							if (B3_y_old != 0)
								MyLine(canvas, B3_x_old, B3_y_old, B3_x_new, B3_y_new, X_SFB * 1 / 1000, ZB_bufer[10],
										ZB_bufer[11], ZB_bufer[12]);
							if (B4_y_old != 0)
								MyLine(canvas, B4_x_old, B4_y_old, B4_x_new, B4_y_new, X_SFB * 1 / 1000, ZB_bufer[13],
										ZB_bufer[14], ZB_bufer[15]);
							B1_x_old = B1_x_new;
							B1_y_old = B1_y_new;
							B2_x_old = B2_x_new;
							B2_y_old = B2_y_new;
							B3_x_old = B3_x_new;
							B3_y_old = B3_y_new;
							B4_x_old = B4_x_new;
							B4_y_old = B4_y_new;
						}
					}
					DAY_SI += RECODE_LENG_UNIT;
					if (i == 0 || i == (K_TOTAL - 1))
						break;
				}
			}
			Get_Max1_or_Draw2++;
		}
		CQ0_QFQ1_HFQ2 = save_CQ0_QFQ1_HFQ2;
		Left_Max_Val = Max_Val;
		Left_Min_Val = Min_Val;
		MaxMin_Dot_CX = 2;
	}
	private void Draw_VR_Line_N(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
		int nMIN = 1000, nMAX = 0;
		float Max_Val = nMAX, Min_Val = nMIN, val1;
		int Get_Max1_or_Draw2 = 1;
		int DAY_SI;
		int K_DIVISOR_TEMP;
		int i, j;
		float temp_H;
		int B1_x_new, B1_y_new, B1_x_old = 0, B1_y_old = 0;

		Get_ZhiBiao_SI(ZhiBiao_No);
		// Unlike the other indicators, VR has no early return on a zero ZB_bufer[0].
		int save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
		if (K_NUM_WIDTH_NO >= 3)
			CQ0_QFQ1_HFQ2 = 0; // 强制不复权

		while (Get_Max1_or_Draw2 <= 2) {
			K_DIVISOR_TEMP = K_DIVISOR;
			DAY_SI = Start_DAY_SI;
			for (i = 0; i < K_TOTAL; i++) {
				for (j = 0; j <= K_DIVISOR_TEMP; j++) {
					if (i == K_REMAIN + 1 && K_DIVISOR >= 1)
						K_DIVISOR_TEMP = K_DIVISOR - 1;
					if (j == 0) {
						B1_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						val1 = Get_Val_of_VR_N(bufer, DAY_SI, ZB_bufer[0]);
						if (Get_Max1_or_Draw2 == 1) {
							if ((int) val1 != 65535) {
								if (val1 > Max_Val)
									Max_Val = val1;
								if (val1 < Min_Val)
									Min_Val = val1;
							}
						} else {
							if ((int) val1 == 65535)
								B1_y_new = Big_Pan_Yes == 1 ? B_BOTTOM - 1 : B_BOTTOM - 1;
							else {
								temp_H = (val1 - Min_Val) * (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)
										/ (Max_Val - Min_Val);
								B1_y_new = (int) (B_BOTTOM - 1 - temp_H);
							}
							if (B1_y_old != 0)
								MyLine(canvas, B1_x_old, B1_y_old, B1_x_new, B1_y_new, X_SFB * 1 / 1000, ZB_bufer[1],
										ZB_bufer[2], ZB_bufer[3]);
							B1_x_old = B1_x_new;
							B1_y_old = B1_y_new;
						}
					}
					DAY_SI += RECODE_LENG_UNIT;
					if (i == 0 || i == (K_TOTAL - 1))
						break;
				}
			}
			Get_Max1_or_Draw2++;
		}
		Left_Max_Val = Max_Val;
		Left_Min_Val = Min_Val;
		MaxMin_Dot_CX = 2;
		CQ0_QFQ1_HFQ2 = save_CQ0_QFQ1_HFQ2;
	}
}
