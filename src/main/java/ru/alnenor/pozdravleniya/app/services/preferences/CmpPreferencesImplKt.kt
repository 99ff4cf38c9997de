package ru.alnenor.pozdravleniya.app.services.preferences
