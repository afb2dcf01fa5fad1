package com.common.data.response;

import java.io.Serializable;

/**
 * One entry of KeywordsConfigRes.keywordList; nothing reads its fields yet.
 */
public class KeywordListDTO implements Serializable {
}
