/*
 * Pairs a presenter with a view for user categories: each presenter request has one view callback
 * that receives its result. queryMoreClassification answers through queryClassification, and
 * createClassfication answers through a callback with no arguments.
 */
package com.zalrivan.app.iart_school.ui.activity.home.contract;

import com.zalrivan.app.iart_school.bean.ClassficationBean;
import com.zalrivan.app.iart_school.bean.UserClassificationBean;

import java.util.List;

public interface UserClassficationContract {


    interface UserClassficationPresenter{

        void queryUserClassification(String customerid);

        void queryMoreClassification(String proclasscodeuuid);

        void createClassfication(List<String> affiliation,String classcodename);
    }

    interface UserClassficationView{


        void queryUserClassification(List<UserClassificationBean> userClassificationBeans);

        void queryClassification(List<ClassficationBean> classficationBeans);

        void createClassfication();
    }
}
