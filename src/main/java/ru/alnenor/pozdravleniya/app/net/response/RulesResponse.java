/*
 * BaseResponse typed with a plain String payload, as a concrete class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

public class RulesResponse extends BaseResponse<String> {
}
