/*
 * Carries two unrelated shapes in one class: a car model entry, and a plate-recognition result
 * nested in words_result. When an instance is filled from one shape, the fields of the other shape
 * stay null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 车型列表项（carModelType/carModelTypeName）；同一类也用来解析车牌识别结果 words_result。
 */
public class AccessPhotosEntity {

    private String carModelType;
    private String carModelTypeName;
    private WordsResultDTO words_result;

    public String getCarModelType() {
        return carModelType;
    }

    public void setCarModelType(String carModelType) {
        this.carModelType = carModelType;
    }

    public String getCarModelTypeName() {
        return carModelTypeName;
    }

    public void setCarModelTypeName(String carModelTypeName) {
        this.carModelTypeName = carModelTypeName;
    }

    /**
     * Returns null when the instance holds a car model entry rather than a recognition result, so
     * check it before reading number or color.
     */
    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    /**
     * 识别出的车牌号和车牌颜色（blue / green / yellow）。
     */
    public static class WordsResultDTO {

        private String number;
        private String color;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * The color is free text, so compare it with "blue", "green" or "yellow" using string
         * equality.
         */
        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
