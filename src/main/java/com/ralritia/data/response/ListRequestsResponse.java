/*
 * Holds one page of novels that can be requested; the field is named listNovels but holds
 * ListRequestModel items.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.ListRequestModel;

import java.util.List;

public class ListRequestsResponse extends BaseResponse {
    private List<ListRequestModel> listNovels;

    public List<ListRequestModel> getListNovels() {
        return listNovels;
    }
}
