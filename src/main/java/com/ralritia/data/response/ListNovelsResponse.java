/*
 * Holds one page of novels from NovelsRepository.getNovels, in listNovels.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.ListNovelModel;

import java.util.List;

public class ListNovelsResponse extends BaseResponse {
    private List<ListNovelModel> listNovels;

    public List<ListNovelModel> getListNovels() {
        return listNovels;
    }
}
