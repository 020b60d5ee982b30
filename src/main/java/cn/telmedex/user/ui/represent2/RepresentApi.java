package cn.telmedex.user.ui.represent2;

import cn.telmedex.user.ui.entity.represent.RepresentEntity;

import io.reactivex.ab;

/**
 * Two lists with the same RepresentEntity shape, each taking a fieldSize argument.
 */
public interface RepresentApi {

    ab<RepresentEntity> getRepresent(int fieldSize);

    ab<RepresentEntity> getExperience(int fieldSize);

}
