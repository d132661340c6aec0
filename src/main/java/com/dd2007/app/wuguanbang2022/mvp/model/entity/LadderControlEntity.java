/*
 * Holds a name and a boxed number on top of BaseResponse.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class LadderControlEntity extends BaseResponse {

    private String ladderName;
    /**
     * An Integer that stays null when unset, so unboxing it needs a null check.
     */
    private Integer ladderNum;

    public String getLadderName() {
        return ladderName;
    }

    public void setLadderName(String ladderName) {
        this.ladderName = ladderName;
    }

    public Integer getLadderNum() {
        return ladderNum;
    }

    public void setLadderNum(Integer ladderNum) {
        this.ladderNum = ladderNum;
    }
}
