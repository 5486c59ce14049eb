package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View{

	int WHOLE_Y_UNIT;//y轴坐标值显示区域值。
	int B_TOP;//屏幕左上y轴坐标
	int B_BOTTOM;//屏幕右下y轴坐标
	int ABC_LEFT;//左坐标轴区域左上x轴坐标

	int K_TOTAL;/* 显示的k线列数 */
	int K_WIDTH;/* k线宽度 */
	int K_MIDDLE;/* k线空间宽度 */
	int K_DIVISOR;/* k线除数 */
	int K_REMAIN;/* k线余数 */

	int MaxMin_Dot_CX;/* 第几像素开始画最高值和最低值的标识 */

	double Left_Max_Val;/* 左边最大值 */

	double Left_Min_Val;/* 左边最小值 */

	int RECODE_LENG_UNIT;//单个k 线的长度

	public int X_SFB;// 缩放棒位置
	public int Y_SFB;

	int ZhiBiao_No;//指标值
	int[] ZB_bufer;//指标值相关数据

	/* 画ROC指标线及其均线 */
	private void Draw_ROC_Line_N(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
		int i, j;
		int ROC_x_old, ROC_y_old, ROC_x_new, ROC_y_new;
		int MA1_x_old, MA1_y_old, MA1_x_new, MA1_y_new;
		int DAY_SI, K_DIVISOR_TEMP;
		float temp, temp_H;
		float ROC_Max = 0;
		float ROC_Min = 0;

		ROC_x_old = 0;
		ROC_y_old = 0;
		MA1_x_old = 0;
		MA1_y_old = 0;
		ROC_x_new = 0;
		ROC_y_new = 0;
		MA1_x_new = 0;
		MA1_y_new = 0;

		Get_ZhiBiao_SI(ZhiBiao_No);

		// 先求出显示范围内的最大值和最小值
		DAY_SI = Start_DAY_SI;
		K_DIVISOR_TEMP = K_DIVISOR;
		for (i = 0; i < K_TOTAL; i++) {
			for (j = 0; j <= K_DIVISOR_TEMP; j++) {
				// From column K_REMAIN+1 on, each column covers K_DIVISOR records instead of
				// K_DIVISOR+1. The first and last columns cover only one. Example: with K_DIVISOR
				// 2 and K_REMAIN 1, the columns advance 1, 3, 2, 2, ..., 1 records.
				if ((i == K_REMAIN + 1) && K_DIVISOR >= 1) {
					K_DIVISOR_TEMP = K_DIVISOR - 1;
				}

				if (j == 0) {

					temp = Get_Val_of_ROC_N(bufer, DAY_SI, ZB_bufer[0]);
					// A value whose int part is 0xffff means no data and is left out of the range.
					if ((int) temp != 0xffff) {
						if (temp > ROC_Max) {
							ROC_Max = temp;
						}
						if (temp < ROC_Min) {
							ROC_Min = temp;
						}
					}

					temp = Get_Val_of_Ma_ROC_N_M(bufer, DAY_SI, ZB_bufer[0],ZB_bufer[1]);
					if ((int) temp != 0xffff) {
						if (temp > ROC_Max) {
							ROC_Max = temp;
						}
						if (temp < ROC_Min) {
							ROC_Min = temp;
						}
					}
				}
				DAY_SI += RECODE_LENG_UNIT;
				// This stepping must match the drawing pass exactly, or the points are scaled
				// against a different range.
				if ((i == 0) || (i == (K_TOTAL - 1)))
					break;
			}
		}

		// Max and Min both start at 0, so the range always includes 0. Max stays 0 only when no
		// value is above 0, and then nothing is drawn. Otherwise Max > 0 >= Min, so the divisor
		// below is never zero.
		if (ROC_Max != 0) {
			K_DIVISOR_TEMP = K_DIVISOR;
			DAY_SI = Start_DAY_SI;

			for (i = 0; i < K_TOTAL; i++) {
				for (j = 0; j <= K_DIVISOR_TEMP; j++) {
					if ((i == K_REMAIN + 1) && K_DIVISOR >= 1) {
						K_DIVISOR_TEMP = K_DIVISOR - 1;
					}

					if (j == 0) {
						// This is the centre of column i, shifted by X_SFB/1000 whole pixels.
						ROC_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						MA1_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;

						temp = Get_Val_of_ROC_N(bufer, DAY_SI, ZB_bufer[0]);

						// A y of 0 marks a missing point, and no segment is started from it on the
						// next column.
						if ((int) temp == 0xffff) {
							ROC_y_new = 0;
						} else {
							// Min maps to B_BOTTOM-1 and Max to the top of the usable height.
							// Example: B_BOTTOM 400, B_TOP 100, WHOLE_Y_UNIT 20, Y_SFB 0, range
							// -5..15, value 5 gives temp_H = 10*280/20 = 140 and y = 259.
							temp_H = (temp - ROC_Min)* (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)/ (ROC_Max - ROC_Min);
							ROC_y_new = (int) (B_BOTTOM - 1 - temp_H);
						}

						temp = Get_Val_of_Ma_ROC_N_M(bufer, DAY_SI, ZB_bufer[0],ZB_bufer[1]);

						if ((int) temp == 0xffff) {
							MA1_y_new = 0;
						} else {
							temp_H = (temp - ROC_Min)* (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)/ (ROC_Max - ROC_Min);
							MA1_y_new = (int) (B_BOTTOM - 1 - temp_H);
						}

						if (ROC_y_old != 0) {
							MyLine(canvas, ROC_x_old, ROC_y_old, ROC_x_new,ROC_y_new, X_SFB * 1 / 1000,ZB_bufer[2], ZB_bufer[3], ZB_bufer[4]);
						}
						if (MA1_y_old != 0) {
							MyLine(canvas, MA1_x_old, MA1_y_old, MA1_x_new,
									MA1_y_new, X_SFB * 1 / 1000, ZB_bufer[5], ZB_bufer[6], ZB_bufer[7]);
						}

						ROC_x_old = ROC_x_new;
						ROC_y_old = ROC_y_new;

						MA1_x_old = MA1_x_new;
						MA1_y_old = MA1_y_new;

					}
					DAY_SI += RECODE_LENG_UNIT;
					if ((i == 0) || (i == (K_TOTAL - 1)))
						break;
				}
			}

			// These are only set when something was drawn.
			Left_Max_Val = ROC_Max;
			Left_Min_Val = ROC_Min;
			MaxMin_Dot_CX = 2;
		}

	}

	/* 画DMA指标线及其均线 */
	private void Draw_DMA_Line_N(Canvas canvas, byte[] bufer, int Start_DAY_SI) {
		int i, j;
		int DMA_x_old, DMA_y_old, DMA_x_new, DMA_y_new;
		int MA1_x_old, MA1_y_old, MA1_x_new, MA1_y_new;
		int DAY_SI, K_DIVISOR_TEMP;
		float temp, temp_H;
		float DMA_Max = 0;
		float DMA_Min = 0;

		DMA_x_old = 0;
		DMA_y_old = 0;
		MA1_x_old = 0;
		MA1_y_old = 0;
		DMA_x_new = 0;
		DMA_y_new = 0;
		MA1_x_new = 0;
		MA1_y_new = 0;

		Get_ZhiBiao_SI(ZhiBiao_No);

		// 先求出显示范围内的最大值和最小值
		DAY_SI = Start_DAY_SI;
		K_DIVISOR_TEMP = K_DIVISOR;
		// This uses the same column stepping as the ROC range pass.
		for (i = 0; i < K_TOTAL; i++) {
			for (j = 0; j <= K_DIVISOR_TEMP; j++) {
				if ((i == K_REMAIN + 1) && K_DIVISOR >= 1) {
					K_DIVISOR_TEMP = K_DIVISOR - 1;
				}

				if (j == 0) {

					temp = Get_Val_of_DMA_DDD_N1_N2(bufer, DAY_SI,ZB_bufer[0], ZB_bufer[1]);
					if ((int) temp != 0xffff) {
						if (temp > DMA_Max) {
							DMA_Max = temp;
						}
						if (temp < DMA_Min) {
							DMA_Min = temp;
						}
					}

					temp = Get_Val_of_DMA_AMA_M(bufer, DAY_SI, ZB_bufer[0],ZB_bufer[1], ZB_bufer[2]);
					if ((int) temp != 0xffff) {
						if (temp > DMA_Max) {
							DMA_Max = temp;
						}
						if (temp < DMA_Min) {
							DMA_Min = temp;
						}
					}
				}
				DAY_SI += RECODE_LENG_UNIT;
				if ((i == 0) || (i == (K_TOTAL - 1)))
					break;
			}
		}

		if (DMA_Max != 0) {
			K_DIVISOR_TEMP = K_DIVISOR;
			DAY_SI = Start_DAY_SI;

			for (i = 0; i < K_TOTAL; i++) {
				for (j = 0; j <= K_DIVISOR_TEMP; j++) {
					if ((i == K_REMAIN + 1) && K_DIVISOR >= 1) {
						K_DIVISOR_TEMP = K_DIVISOR - 1;
					}

					if (j == 0) {
						DMA_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;
						MA1_x_new = ABC_LEFT + X_SFB * 1 / 1000 + (K_WIDTH + K_MIDDLE) * i + K_WIDTH / 2;

						temp = Get_Val_of_DMA_DDD_N1_N2(bufer, DAY_SI,ZB_bufer[0], ZB_bufer[1]);

						if ((int) temp == 0xffff) {
							DMA_y_new = 0;
						} else {
							temp_H = (temp - DMA_Min)* (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)/ (DMA_Max - DMA_Min);
							DMA_y_new = (int) (B_BOTTOM - 1 - temp_H);
						}

						temp = Get_Val_of_DMA_AMA_M(bufer, DAY_SI, ZB_bufer[0],ZB_bufer[1], ZB_bufer[2]);

						if ((int) temp == 0xffff) {
							MA1_y_new = 0;
						} else {
							temp_H = (temp - DMA_Min)* (B_BOTTOM - B_TOP - WHOLE_Y_UNIT - Y_SFB * 2 / 1000)/ (DMA_Max - DMA_Min);
							MA1_y_new = (int) (B_BOTTOM - 1 - temp_H);
						}

						/* 画线 */

						if (DMA_y_old != 0) {
							// DMA uses ZB_bufer[0..2] as parameters, so the MyLine arguments start
							// at [3], not [2] as in ROC.
							MyLine(canvas, DMA_x_old, DMA_y_old, DMA_x_new,DMA_y_new, X_SFB * 1 / 1000,ZB_bufer[3], ZB_bufer[4], ZB_bufer[5]);
						}
						if (MA1_y_old != 0) {
							MyLine(canvas, MA1_x_old, MA1_y_old, MA1_x_new,MA1_y_new, X_SFB * 1 / 1000,ZB_bufer[6], ZB_bufer[7], ZB_bufer[8]);
						}

						DMA_x_old = DMA_x_new;
						DMA_y_old = DMA_y_new;

						MA1_x_old = MA1_x_new;
						MA1_y_old = MA1_y_new;

					}
					DAY_SI += RECODE_LENG_UNIT;
					if ((i == 0) || (i == (K_TOTAL - 1)))
						break;
				}
			}

			Left_Max_Val = DMA_Max;
			Left_Min_Val = DMA_Min;
			MaxMin_Dot_CX = 2;
		}
	}

}
