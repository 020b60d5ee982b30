/*
 * Declares two list calls, getRepresent and getExperience, each taking an int fieldSize and
 * yielding RepresentEntity.
 */
package cn.telmedex.user.ui.represent2;

import cn.telmedex.user.ui.entity.represent.RepresentEntity;

import io.reactivex.Observable;

public interface RepresentApi {

    Observable<RepresentEntity> getRepresent(int fieldSize);

    Observable<RepresentEntity> getExperience(int fieldSize);

}
